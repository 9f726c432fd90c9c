/*
 * Finish callback that always sets the hosting activity's result to 1 when invoked, with no
 * condition checked.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopFinishView;

public final class OrderPlacedFinishListener implements FinishListener {
	private WeShopFinishView view;
	
	public OrderPlacedFinishListener(WeShopFinishView view) {
		this.view = view;
	}

	@Override
	public final void onFinish() {
		WeShopFinishView.getActivity(this.view).setResult(1);		
	}
}
