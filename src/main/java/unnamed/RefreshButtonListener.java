package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.ContentShowView;

/**
 * @category 重新加载页面的单击事件声明
 */
public final class RefreshButtonListener implements View.OnClickListener {

	private ContentShowView contentView;

	/**
	 * @category 构造函数
	 * @param contentView ContentShowView
	 */
	public RefreshButtonListener(ContentShowView contentView) {
		this.contentView = contentView;
	}

	/**
	 * @category 重新加载页面
	 * @param view View
	 */
	@Override
	public final void onClick(View view) {
		// What is reloaded is up to ContentShowView.
		contentView.refresh();
	}
}
