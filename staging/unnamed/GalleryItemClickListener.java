package unnamed;

import android.view.View;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class GalleryItemClickListener implements View.OnClickListener {

	public GalleryItemClickListener(ImageGalleryAdapter adapter, GalleryItem item) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onClick(View v) {
		throw new UnsupportedOperationException();
	}
}
