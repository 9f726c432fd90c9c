/*
 * Fetches a bitmap in AsyncTask's background step and then, in onPostExecute, sets it as the
 * background of the view. Its only state is the context, view and URL given to the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;

/** Loads an image from the server and makes it the background of a view. */
public class BackgroundLoadTask extends AsyncTask {

	private final Context context;
	private final View view;
	private final String url;

	public BackgroundLoadTask(Context context, View view, String url) {
		this.context = context;
		this.view = view;
		this.url = url;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return HttpClient.loadBitmap(context, ApiClient.buildImageUrl(context, url, 0));
	}

	@Override
	protected void onPostExecute(Object bitmap) {
		// A null result leaves the view's current background in place.
		if (bitmap != null) {
			view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) bitmap));
		}
	}
}
