package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import cn.zhui.client3107867.HtmlModeActivity;

/**
 * Loads the advert's image; once it is there the advert may show, and a tap on it opens the home
 * item at listIndex. The latch is counted down either way.
 */
public final class AdvImageLoadTask extends AsyncTask {

	private final HtmlModeActivity activity;
	private final Context context;
	private final ImageView imageView;
	private final int listIndex;

	public AdvImageLoadTask(HtmlModeActivity activity, Context context, ImageView imageView, int listIndex) {
		this.activity = activity;
		this.context = context;
		this.imageView = imageView;
		this.listIndex = listIndex;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		// params[0] is the image url, and the array must be a String[] or the cast throws.
		return HttpClient.loadBitmap(context, ((String[]) params)[0]);
	}

	@Override
	protected final void onPostExecute(Object image) {
		if (image != null) {
			imageView.setImageBitmap((Bitmap) image);
			// With an index outside the items, the image shows but has no tap action.
			if (listIndex >= 0 && listIndex < HtmlModeActivity.getItems(activity).size()) {
				imageView.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						ActionDispatcher.launchAction(activity, HtmlModeActivity.getItems(activity).get(listIndex), null);
					}
				});
			}
			// Only a loaded image marks the advert ready.
			HtmlModeActivity.setPopupReady(activity, true);
		}
		// Counted down on failure too, so a missing image never holds up whatever waits on the
		// latch.
		HtmlModeActivity.getLatch().countDown();
	}
}
