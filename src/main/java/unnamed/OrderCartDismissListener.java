/*
 * Closes the dialog whose button was pressed. The cart view given to the constructor is not kept,
 * so any dialog can use this listener.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.WeShopOrderCartView;

/**
 * 弹出窗口关闭按钮事件
 *
 */
public final class OrderCartDismissListener implements DialogInterface.OnClickListener {
	public OrderCartDismissListener(WeShopOrderCartView myOrderView) {
	}

	/********************************* 公有方法 ******************************/
	/**
	 * 关闭弹出窗口
	 */
	@Override
	public final void onClick(DialogInterface dialogInterface, int id) {
		dialogInterface.dismiss();
	} 
}
