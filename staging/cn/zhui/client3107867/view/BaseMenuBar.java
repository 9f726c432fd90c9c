package cn.zhui.client3107867.view;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.ImageLoader;
import unnamed.RefreshListener;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class BaseMenuBar extends LinearLayout {

	public BaseMenuBar(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void toggleMenu() {
		throw new UnsupportedOperationException();
	}

	public static ImageLoader getImageLoader(BaseMenuBar bar) {
		throw new UnsupportedOperationException();
	}

	public static RefreshListener getRefreshListener(BaseMenuBar bar) {
		throw new UnsupportedOperationException();
	}

	public static void setAnimating(BaseMenuBar bar, boolean animating) {
		throw new UnsupportedOperationException();
	}

	public static void setExpanded(BaseMenuBar bar, boolean expanded) {
		throw new UnsupportedOperationException();
	}
}
