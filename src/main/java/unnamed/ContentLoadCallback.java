/*
 * Resume listener that asks the content view's activity to show the content info last stored on
 * the view, so the result of the latest load is displayed when the screen comes back.
 */
package unnamed;

import cn.zhui.client3107867.view.ContentShowView;

/**
 * 打开内容的回调
 */
public final class ContentLoadCallback implements LifecycleResumeListener {

	private ContentShowView contentView;

	/**
	 * @category 构造函数
	 * @param contentView ContentShowView
	 */
	public ContentLoadCallback(final ContentShowView contentView) {
		this.contentView = contentView;
	}

	/**
	 * @category OnResume
	 */
	@Override
	public final void onResume() {
		contentView.context.showContent(contentView.contentshowInfo);
	}

}
