/*
 * Wraps a ScrollView so that setContent can swap its single child. scrollToTop animates back to
 * the top by recording the current offset and a negative step, which ScrollToHandler reads and
 * advances through the static access methods.
 */
package cn.zhui.client3107867.component;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import unnamed.ScrollToHandler;

/**
 * A scrolling frame that glides back to its top in small steps (ScrollToHandler moves it every 5 ms).
 */
public class MyScrollViewTo extends LinearLayout {

	private final ScrollView scrollView;
	private final ScrollToHandler handler = new ScrollToHandler(this);
	private int currentY;
	private int step;
	private boolean moving;

	public MyScrollViewTo(Context context) {
		super(context);
		scrollView = new ScrollView(context);
		addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setContent(View content) {
		scrollView.removeAllViews();
		scrollView.addView(content);
	}

	/** Glides to the top, in about twenty steps. */
	public void scrollToTop() {
		currentY = scrollView.getScrollY();
		// The step is a twentieth of the offset and at least 1 pixel: from 400 it is -20, giving
		// twenty steps, and from 10 it is -1, giving ten steps.
		step = -Math.max(1, currentY / 20);
		moving = true;
		handler.sendEmptyMessage(0);
	}

	public static int accessCurrentY(MyScrollViewTo view) {
		return view.currentY;
	}

	public static void accessSetCurrentY(MyScrollViewTo view, int currentY) {
		view.currentY = currentY;
	}

	public static boolean accessIsMoving(MyScrollViewTo view) {
		return view.moving;
	}

	public static int accessStep(MyScrollViewTo view) {
		return view.step;
	}

	public static void accessMoveY(MyScrollViewTo view, int step) {
		view.currentY += step;
	}

	public static ScrollView accessScrollView(MyScrollViewTo view) {
		return view.scrollView;
	}
}
