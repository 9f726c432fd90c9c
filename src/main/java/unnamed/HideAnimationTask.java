package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.zhui.client3107867.main;

/**
 * Fades the overlay out over one second, then hides it.
 */
public final class HideAnimationTask
    implements Runnable
{

    public HideAnimationTask(main activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(1000L);
        main.getOverlay(activity).startAnimation(animation);
        // It is set at once, so the fade plays on a view already removed
        // from layout.
        main.getOverlay(activity).setVisibility(View.GONE);
    }

    private main activity;
}
