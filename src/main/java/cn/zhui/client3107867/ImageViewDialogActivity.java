/*
 * Builds an /content/ImageInfo request for the "SourceID" extra and runs it, with the bitmap
 * download, on an AsyncTask. The results go back to the main thread as a two-slot array, text
 * first and bitmap second. The tap listener is given the activity and can read the id back through
 * getSourceId.
 */
package cn.zhui.client3107867;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ActionPage;
import unnamed.ApiClient;
import unnamed.HttpClient;
import unnamed.OpenViewerClickListener;
import unnamed.UrlBuilder;
import unnamed.XmlNode;

/**
 * One picture full screen: the cover of the picture set "SourceID", from /content/ImageInfo; a tap
 * opens the whole set in the viewer.
 */
public class ImageViewDialogActivity extends Activity {

	private String sourceId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_dialog);
		// Read before the task starts, since the request URL and getSourceId both use it.
		sourceId = getIntent().getStringExtra("SourceID");
		final ImageView image = (ImageView) findViewById(R.id.image_dialog_image);
		final TextView title = (TextView) findViewById(R.id.image_dialog_title);
		image.setOnClickListener(new OpenViewerClickListener(this));
		new AsyncTask<Void, Void, Object[]>() {
			protected Object[] doInBackground(Void... none) {
				try {
					XmlNode info = HttpClient.request(ImageViewDialogActivity.this, UrlBuilder.getBaseUrl(ImageViewDialogActivity.this, "")
							+ "/content/ImageInfo." + UrlBuilder.extension + "?SourceID=" + Uri.encode(sourceId)
							+ UrlBuilder.getCommonParams(ImageViewDialogActivity.this), 0, true, false);
					ActionPage status = new ActionPage(info);
					// A refused reply shows the server's message as the title and leaves the
					// picture empty.
					if (!status.success) {
						return new Object[] {status.message, null};
					}
					return new Object[] {info.getString("Title"),
							HttpClient.loadBitmap(ImageViewDialogActivity.this, ApiClient.buildImageUrl(ImageViewDialogActivity.this, info.getString("Url"), 0))};
				} catch (Exception e) {
					// Any failure, whether network, parsing or bitmap, ends as the generic load
					// error with no picture.
					return new Object[] {getString(R.string.page_load_error), null};
				}
			}

			protected void onPostExecute(Object[] shown) {
				title.setText((String) shown[0]);
				// A null bitmap clears the image view.
				image.setImageBitmap((Bitmap) shown[1]);
			}
		}.execute();
	}

	public static String getSourceId(ImageViewDialogActivity activity) {
		return activity.sourceId;
	}
}
