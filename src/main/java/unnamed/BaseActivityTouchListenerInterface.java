package unnamed;

import android.view.MotionEvent;

/**
 * Gets the touch events of a BaseActivity screen before its views do.
 */
public interface BaseActivityTouchListenerInterface {
	/**
	 * The method returns nothing, so the listener cannot consume the event.
	 */
	void onTouchEvent(MotionEvent event);
}
