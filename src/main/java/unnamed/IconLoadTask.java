/*
 * Loads the splash icon in the background and shows it when done. The bitmap comes from a private
 * file cache keyed by the MD5 of its URL. Otherwise it is downloaded, scaled to 60% of the screen
 * width with its aspect ratio kept, and written to that cache as PNG. On completion it sets the
 * image, makes it clickable in splash mode 0 and marks the splash as shown. It always counts down
 * the activity's shared latch, even when loading failed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.zhui.client3107867.HtmlModeActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;

public final class IconLoadTask extends AsyncTask {
	public IconLoadTask(HtmlModeActivity activity, Context context,
			ImageView imageView, ArrayList items) {
		this.activity = activity;
		this.context = context;
		this.imageView = imageView;
		this.items = items;
	}

	final HtmlModeActivity activity;
	private Context context;
	private ImageView imageView;
	ArrayList items;

	private Bitmap decodeIcon(String... params) {
		Bitmap result = null;
		try {
			String iconUrl = params[0];
			String iconid = CommonUtil.md5(iconUrl);
			String fileName = "ZHUI_ICONCACHE_" + iconid + ".png";
			if (this.activity.getFileStreamPath(fileName).exists()) {
				result = BitmapFactory.decodeFile(this.activity
						.getFileStreamPath(fileName).getAbsolutePath());
			} else {
				Bitmap bitmap = HttpClient.loadBitmap(this.context, iconUrl);
				int height = bitmap.getHeight();
				int width = bitmap.getWidth();
				// For example, a screen width of 1080 gives 648, so a 400x200 icon becomes
				// 648x324.
				int scaledWidth = this.activity.getWindowManager().getDefaultDisplay()
								.getWidth() * 60 / 100;
				result = Bitmap.createScaledBitmap(bitmap, scaledWidth, height * scaledWidth / width, true);
				bitmap.recycle();
				FileOutputStream fos = this.activity.openFileOutput(fileName,
						Context.MODE_PRIVATE);
				result.compress(Bitmap.CompressFormat.PNG, 90, fos);
				fos.close();
			}
		} catch (Exception e) {
			// Any failure yields null, so onPostExecute leaves the image unset but still releases
			// the latch.
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected final Object doInBackground(Object[] objs) {
		return decodeIcon((String[]) objs);
	}

	@Override
	protected final void onPostExecute(Object objs) {
		Bitmap img = (Bitmap) objs;
		if (img != null) {
			this.imageView.setImageBitmap(img);
			if (this.activity.splash.mode == 0) {
				imageView.setOnClickListener(new IconClickListener(this));
			}
			HtmlModeActivity.setSplashShown(this.activity, true);
		}
		HtmlModeActivity.getLatch().countDown();
	}
}
