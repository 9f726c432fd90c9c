package unnamed;

import cn.zhui.client3107867.view.WeShopMessageHistroyListView;

/**
 * On result code 4, sets the activity's result to 60235.
 */
public final class MessageResultListener implements ResultListener {
	private WeShopMessageHistroyListView view;
	
	public MessageResultListener(WeShopMessageHistroyListView view) {
		this.view = view;
	}

	@Override
	public final void onResult(int resultCode) {
		if (resultCode == 4) {
			WeShopMessageHistroyListView.getActivity(this.view).setResult(60235);
		}
	}
}
