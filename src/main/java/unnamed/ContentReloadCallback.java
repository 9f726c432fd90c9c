/*
 * Reload callback that makes the content view's web view fetch and render its current page again.
 */
package unnamed;

import cn.zhui.client3107867.view.ContentShowView;

/**
 * 重新加载网页的回调
 */
public final class ContentReloadCallback implements ReloadCallback {

	private ContentShowView contentView;

	/**
	 * @category 构造函数
	 * @param contentView ContentShowView
	 */
	public ContentReloadCallback(final ContentShowView contentView) {
		this.contentView = contentView;
	}

	/**
	 * @category OnReload
	 */
	@Override
	public final void onReload() {
		contentView.webView.reload();
	}

}
