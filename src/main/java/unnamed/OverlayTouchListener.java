/*
 * Any touch on the overlay cancels its scheduled hide task on the shared handler and hides the
 * overlay at once. Returning true consumes the touch, so nothing beneath the overlay receives it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3107867.main;

public final class OverlayTouchListener
    implements android.view.View.OnTouchListener
{

    public OverlayTouchListener(main activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        main.getHandler().removeCallbacks(main.getHideTask(activity));
        main.getOverlay(activity).setVisibility(View.GONE);
        return true;
    }

    private main activity;
}
