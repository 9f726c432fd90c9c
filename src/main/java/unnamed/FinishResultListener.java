/*
 * Result callback that sets the hosting activity's result to 1 when the reported code is 4; other
 * codes are ignored.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopFinishView;

public final class FinishResultListener implements ResultListener {
	private WeShopFinishView view;
	
	public FinishResultListener(WeShopFinishView view) {
		this.view = view;
	}

	@Override
	public final void onResult(int resultCode) {
		if (resultCode == 4) {
			WeShopFinishView.getActivity(this.view).setResult(1);
		}
	}
}
