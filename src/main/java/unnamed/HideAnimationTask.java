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

    public HideAnimationTask(main main1)
    {
        activity = main1;
    }

    @Override
    public final void run()
    {
        AlphaAnimation alphaanimation = new AlphaAnimation(1.0F, 0.0F);
        alphaanimation.setDuration(1000L);
        main.getOverlay(activity).startAnimation(alphaanimation);
        // Visibility 8 is GONE; it is set at once, so the fade plays on a view already removed
        // from layout.
        main.getOverlay(activity).setVisibility(View.GONE);
    }

    private main activity;
}
