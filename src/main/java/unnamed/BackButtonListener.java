package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.ContentShowView;

/**
 * @category 后退按钮声明
 */
public final class BackButtonListener implements View.OnClickListener {

	private ContentShowView contentView;

	/**
	 * @category 构造函数
	 * @param contentView ContentShowView
	 */
	public BackButtonListener(ContentShowView contentView) {
		this.contentView = contentView;
	}

	/**
	 * @category 处理后退按钮被点击的事件
	 * @param view View
	 */
	@Override
	public final void onClick(View view) {
		// Leaves the activity when history has one entry or fewer, since nothing lies behind.
		if (contentView.historyback.size() > 1) {
			contentView.back();
		} else {
			contentView.context.finish();
		}
	}

}
