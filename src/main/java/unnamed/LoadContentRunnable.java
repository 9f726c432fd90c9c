/*
 * Loads the content page for the content view off the UI thread and publishes the result. A
 * loading flag makes a run that starts during another load return at once. The request combines
 * the view's action item, URL, page, navigation ID and screen width with stored display
 * preferences. On success it posts a runnable to the view's handler, a failed status shows the
 * action dialog built from the returned status, and an exception posts an error runnable.
 */
package unnamed;

import cn.zhui.client3107867.view.ContentShowView;

/**
 * 使用Runnable加载HTML数据
 */
public final class LoadContentRunnable implements Runnable {

	final ContentShowView contentView;

	/**
	 * @category 构造函数
	 * @param contentView ContentShowView
	 */
	public LoadContentRunnable(final ContentShowView contentView) {
		this.contentView = contentView;
	}

	/**
	 * @category run
	 */
	@Override
	public final void run() {
		try {
			// A run that starts while another load is in progress does nothing.
			if (!contentView.loading) {
				ApiClient.logDebug("ZhuiDebug", "screenwidth" + contentView.screenwidth + ":");
				contentView.loading = true;
				// Page 1 starts a new HTML buffer, and later pages keep adding to the existing
				// one.
				if(contentView.CurrentPage == 1)
					contentView.webcontent = new StringBuilder();

				// Preferences are read on each load, so a menu toggle that restarts loading picks
				// up the new values.
				int noOptimize = contentView.prefs.getInt("NoOptimize", 0);
				contentView.NightMode = contentView.prefs.getBoolean("NightMode", false);
				contentView.contentshowInfo = ApiClient.getContentShow(contentView.context, contentView.actionItem.zid,
					contentView.actionItem.actionId, contentView.url, contentView.actionItem.actionParam, contentView.CurrentPage,
					noOptimize, contentView.NavID, contentView.Refresh, contentView.screenwidth,
					contentView.actionItem, contentView.Refresh.equals("1"));
				// Refresh is sent both as the string and as the flag from comparing it with "1",
				// and is then reset so only this one load is forced.
				contentView.Refresh = "0";
				contentView.progressDialog.dismiss();
				ApiClient.logDebug("ZhuiDebug", "EndLoadingHtml");

				if(!contentView.contentshowInfo.status.success) {
					contentView.progressDialog.dismiss();
					ActionPage actionItems = contentView.contentshowInfo.status;
					// The failed status carries the actions and the retry option that the dialog
					// offers.
					contentView.GetActionDialog(contentView.context, actionItems);
				} else {
					contentView.mHandler.post(new ContentLoadSuccessRunnable(this));
					contentView.loading = false;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Cleared so a later run can load again after the failure.
			contentView.loading = false;
			contentView.progressDialog.dismiss();
			contentView.mHandler.post(new ContentLoadErrorRunnable(this, e));
		}
	}

}
