package unnamed;

import android.view.View;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ImageItemClickListener implements View.OnClickListener {

	public ImageItemClickListener(GridImageAdapter adapter, FeedItem item) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onClick(View v) {
		throw new UnsupportedOperationException();
	}
}
