/*
 * Runnable that builds and shows an alert dialog from a prepared builder; posting it to a UI
 * handler makes the dialog appear on that thread.
 */
package unnamed;

import android.app.AlertDialog;

import cn.zhui.client3107867.view.ContentShowView;

/**
 * 显示对话框
 */
public final class DialogShowRunnable implements Runnable {

	private AlertDialog.Builder builder;

	/**
	 * @category 构造函数
	 * @param contentView ContentShowView
	 * @param builder AlertDialog.Builder
	 */
	public DialogShowRunnable(ContentShowView contentView, AlertDialog.Builder builder) {
		this.builder = builder;
	}

	@Override
	public final void run() {
		builder.create().show();
	}
}
