package cn.zhui.client3107867.component;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class MyScrollViewTo extends LinearLayout {

	public MyScrollViewTo(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public static int accessCurrentY(MyScrollViewTo view) {
		throw new UnsupportedOperationException();
	}

	public static void accessSetCurrentY(MyScrollViewTo view, int currentY) {
		throw new UnsupportedOperationException();
	}

	public static boolean accessIsMoving(MyScrollViewTo view) {
		throw new UnsupportedOperationException();
	}

	public static int accessStep(MyScrollViewTo view) {
		throw new UnsupportedOperationException();
	}

	public static void accessMoveY(MyScrollViewTo view, int step) {
		throw new UnsupportedOperationException();
	}

	public static ScrollView accessScrollView(MyScrollViewTo view) {
		throw new UnsupportedOperationException();
	}
}
