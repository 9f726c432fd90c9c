/*
 * On a press or release, makes a view that lacks focus request it. Every path returns false, so
 * the touch is never consumed and the view's normal touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3107867.main;

public final class FocusOnTouchListener
    implements android.view.View.OnTouchListener
{

    public FocusOnTouchListener(main activity)
    {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        switch (event.getAction())
        {
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_UP:
            if (!view.hasFocus())
            {
                view.requestFocus();
                return false;
            }
            break;
        }
        return false;
    }
}
