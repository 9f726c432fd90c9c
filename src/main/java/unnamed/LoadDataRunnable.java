/*
 * Loads the content view's generated HTML into its web view as UTF-8 text with an empty base URL.
 * Network images stay blocked until the page finishes.
 */
package unnamed;

import cn.zhui.client3107867.view.ContentShowView;

/**
 * 为WebView加载数据
 */
public final class LoadDataRunnable implements Runnable {

	private ContentShowView contentView;

	/**
	 * @category 构造函数
	 * @param contentView ContentShowView
	 */
	public LoadDataRunnable(final ContentShowView contentView) {
		this.contentView = contentView;
	}

	@Override
	public final void run() {
		try {
			// The inner web view client unblocks images in onPageFinished, so images load only
			// after the HTML is in place.
			contentView.webView.getSettings().setBlockNetworkImage(true);
			ApiClient.logDebug("ZhuiDebug", "ReadyLoadData");
			// Passing the HTML as data means relative links in it have no real base URL to resolve
			// against.
			contentView.webView.loadDataWithBaseURL("", contentView.getHtml(), "text/html", "utf-8", "");
			ApiClient.logDebug("ZhuiDebug", "StartLoadData");
		} catch(Exception e) {}
	}

}
