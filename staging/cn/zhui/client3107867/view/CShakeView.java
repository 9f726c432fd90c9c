package cn.zhui.client3107867.view;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import unnamed.FeedItem;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CShakeView extends LinearLayout {

	public CShakeView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	/** What senses the shakes. */
	public static class ShakeDetector {
		public void start() {
			throw new UnsupportedOperationException();
		}
	}

	public static Activity getActivity(CShakeView view) {
		throw new UnsupportedOperationException();
	}

	public static ShakeDetector getInstance(CShakeView view) {
		throw new UnsupportedOperationException();
	}

	public static FeedItem getShakeItem(CShakeView view) {
		throw new UnsupportedOperationException();
	}
}
