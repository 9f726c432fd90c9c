package unnamed;

import android.os.AsyncTask;
import android.os.SystemClock;

import cn.zhui.client3107867.view.WeShopDetailPageView;

/**
 * Slides the product page's panel of kinds and count in: from its height (the first parameter) up
 * to its place, by the second parameter's pixels a step; then the next tap buys.
 */
public class ExpandAnimationTask extends AsyncTask<Integer, Integer, Void> {

	private final WeShopDetailPageView view;

	public ExpandAnimationTask(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		// Offsets count down from params[0] in steps of params[1] while above zero. For example,
		// 300 and 50 give 300, 250, ..., 50. params[1] must be positive or the loop never ends.
		for (int offset = params[0]; offset > 0; offset -= params[1]) {
			publishProgress(offset);
			// A 10 ms pause between steps; each offset is applied on the UI thread.
			SystemClock.sleep(10);
		}
		return null;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		WeShopDetailPageView.getSkuPanel(view).setTranslationY(values[0]);
	}

	@Override
	protected void onPostExecute(Void result) {
		// The last published offset is still above zero, so the panel is snapped to 0 here.
		WeShopDetailPageView.getSkuPanel(view).setTranslationY(0);
		WeShopDetailPageView.setPanelCollapsed(view, false);
	}
}
