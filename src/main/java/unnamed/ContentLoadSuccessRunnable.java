package unnamed;

import cn.zhui.client3107867.view.ContentShowView;

/**
 * Shows a loaded page of the article: its html in the web view, its title and toolbar actions in
 * the frame, its links and share button bound to its actions.
 */
public class ContentLoadSuccessRunnable implements Runnable {

	private final LoadContentRunnable loader;

	public ContentLoadSuccessRunnable(LoadContentRunnable loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		// Reads contentshowInfo, so the loader must store the page there before posting this.
		ContentShowView view = loader.contentView;
		ContentShowInfo info = view.contentshowInfo;
		view.webcontent.append(info.html);
		// Both urls start as the page's original url.
		view.OrgURL = info.orgUrl;
		view.webUrl = info.orgUrl;
		view.webView.setWebViewClient(new ContentWebViewClient(view, info.actionList));
		view.share.setOnClickListener(new ShareItemClickListener(view, view.actionItem, info.actionList));
		// The title comes from the article's action list, the same one the links and the share
		// button use.
		view.context.setHeaderTitle(info.actionList.title, null);
		view.context.showContent(info);
		view.context.resumeListener = new ContentLoadCallback(view);
		// Called with run(), not on a new thread, so its work happens here on the UI thread.
		new LoadDataRunnable(view).run();
	}
}
