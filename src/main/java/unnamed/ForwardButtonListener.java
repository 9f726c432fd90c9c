package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.ContentShowView;

/**
 * @category 前进按钮单击事件声明
 */
public final class ForwardButtonListener implements View.OnClickListener {

	private ContentShowView contentView;

	/**
	 * @category 构造函数
	 * @param contentView ContentShowView
	 */
	public ForwardButtonListener(ContentShowView contentView) {
		this.contentView = contentView;
	}

	/**
	 * @category 转向下一个页面
	 * @param view View
	 */
	@Override
	public final void onClick(View view) {
		// Navigation is left to ContentShowView.
		contentView.forward();
	}

}
