package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3107867.main;

/**
 * Makes touched views take focus without consuming the touch.
 */
public final class FocusOnTouchListener
    implements android.view.View.OnTouchListener
{

    public FocusOnTouchListener(main main1)
    {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        switch (motionevent.getAction())
        {
        // Actions 0 and 1 are ACTION_DOWN and ACTION_UP.
        case 0:
        case 1:
            if (!view.hasFocus())
            {
                view.requestFocus();
                // Returns false in every case so the view still gets its own touch handling.
                return false;
            }
            break;
        }
        return false;
    }
}
