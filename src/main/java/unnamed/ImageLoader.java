package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Puts images into image views without holding up the screen: a default image at once, then the
 * image itself once it is loaded, from the server (kept on disk by HttpClient) or from a file on
 * the device. A view that has been given another url meanwhile keeps that one.
 */
public class ImageLoader {

	private final Map<String, Bitmap> loaded = new HashMap<String, Bitmap>();
	/**
	 * Two worker threads; further loads wait in the queue.
	 */
	private final ExecutorService workers = Executors.newFixedThreadPool(2);
	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Loads url into view, scaled to width by height where both are given. format is how the image
	 * is stored ("png" or a photo format) and plays no part in loading; sampleSize above 1 loads a
	 * large file that many times smaller, as album thumbnails do.
	 */
	public void loadImage(Context context, String url, ImageView view, Bitmap defaultImage, int width, int height, String format, int sampleSize) {
		if (defaultImage != null) {
			view.setImageBitmap(defaultImage);
		}
		loadImage(context, url, view, width, height, format, sampleSize);
	}

	public void loadImage(final Context context, final String url, final ImageView view, final int width, final int height, String format, final int sampleSize) {
		// A null or empty url leaves the view as it is, its tag included.
		if (url == null || url.equals("")) {
			return;
		}
		// The tag records the newest url asked of this view; a late load for an older url sees the
		// mismatch and leaves the view alone.
		view.setTag(url);
		// Example: "a.png#48x48/0". The same url at another size or sample size is loaded and
		// cached apart.
		final String key = url + "#" + width + "x" + height + "/" + sampleSize;
		Bitmap known = loaded.get(key);
		if (known != null) {
			view.setImageBitmap(known);
			return;
		}
		workers.execute(new Runnable() {
			public void run() {
				final Bitmap bitmap = load(context, url, width, height, sampleSize);
				// A failed load leaves the default image in place and caches nothing, so the next
				// request tries again.
				if (bitmap == null) {
					return;
				}
				handler.post(new Runnable() {
					public void run() {
						// The map is written only here, on the main thread.
						loaded.put(key, bitmap);
						if (url.equals(view.getTag())) {
							view.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	private static Bitmap load(Context context, String url, int width, int height, int sampleSize) {
		Bitmap bitmap;
		String path = url.startsWith("file://") ? url.substring("file://".length()) : url;
		if (new File(path).isFile()) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// A sample size of 0 or less loads at full size.
			options.inSampleSize = Math.max(1, sampleSize);
			bitmap = BitmapFactory.decodeFile(path, options);
		} else {
			bitmap = HttpClient.loadBitmap(context, url);
		}
		if (bitmap != null && width > 0 && height > 0) {
			bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
		}
		return bitmap;
	}
}
