/*
 * Result callback that sets the hosting activity's result to 60235 when the reported code is 4 and
 * ignores every other code.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopMessageHistoryListView;

public final class MessageResultListener implements ResultListener {
	private WeShopMessageHistoryListView view;
	
	public MessageResultListener(WeShopMessageHistoryListView view) {
		this.view = view;
	}

	@Override
	public final void onResult(int resultCode) {
		if (resultCode == 4) {
			WeShopMessageHistoryListView.getActivity(this.view).setResult(60235);
		}
	}
}
