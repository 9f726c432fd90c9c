package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ImageLoader {

	public void loadImage(Context context, String url, ImageView view, Bitmap defaultImage, int width, int height, String format, int flags) {
		throw new UnsupportedOperationException();
	}

	public void loadImage(Context context, String url, ImageView view, int width, int height, String format, int flags) {
		throw new UnsupportedOperationException();
	}
}
