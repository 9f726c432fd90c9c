package cn.zhui.client3107867.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The frame's content over a side panel (its first child): a swipe to the right slides the content
 * (its second child) aside and shows the panel, a swipe to the left hides it again. Views that use
 * sideways swipes themselves turn this off with setTouchable(false).
 */
public class SlidingLayout extends FrameLayout {

	private boolean touchable = true;
	private boolean open;
	private float downX;

	public SlidingLayout(Context context) {
		super(context);
	}

	public SlidingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTouchable(boolean touchable) {
		this.touchable = touchable;
	}

	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean open) {
		this.open = open;
		// Needs the panel as child 0 and the content as child 1. The content shifts by the panel's
		// layout-params width, so that width must be given in pixels.
		View panel = getChildAt(0);
		panel.setVisibility(open ? View.VISIBLE : View.GONE);
		getChildAt(1).setTranslationX(open ? panel.getLayoutParams().width : 0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// When turned off or disabled, the children get every event.
		if (!touchable || !isEnabled()) {
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			float dx = event.getX() - downX;
			// 30 dp, which is 90 px at a density of 3.
			float threshold = 30 * getResources().getDisplayMetrics().density;
			// Only a right swipe opens and only a left swipe closes (&& binds before ||).
			if (dx > threshold && !open || dx < -threshold && open) {
				setOpen(!open);
				// Returning true takes the rest of the gesture from the children.
				return true;
			}
		}
		return false;
	}
}
