package cn.zhui.client3107867.component;

import android.content.Context;
import android.widget.FrameLayout;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class SlidingLayout extends FrameLayout {

	public SlidingLayout(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void setTouchable(boolean touchable) {
		throw new UnsupportedOperationException();
	}
}
