package cn.zhui.client3107867;

import android.app.Activity;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ImageViewerActivity extends Activity {

	public ActionMenu menu;

	/** The viewer's slide-out menu. */
	public static class ActionMenu {

		public void toggle() {
			throw new UnsupportedOperationException();
		}

		public void hide() {
			throw new UnsupportedOperationException();
		}
	}

	public static String getSourceId(ImageViewerActivity activity) {
		throw new UnsupportedOperationException();
	}
}
