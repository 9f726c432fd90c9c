package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.zhui.client3107867.view.CommodityDetailPageView;

/**
 * Handles a choice from a list whose first entries are the page's actions, followed by an optional
 * retry entry.
 */
public final class SpecChoiceClickListener implements DialogInterface.OnClickListener {
    private CommodityDetailPageView view;
    private ActionPage info;
    private Context context;
    private CharSequence[] items;
    
    public SpecChoiceClickListener(CommodityDetailPageView paramCommodityDetailPageView, ActionPage paramActionPage, Context paramContext, CharSequence[] paramArrayOfCharSequence) {
        this.view = paramCommodityDetailPageView;
        this.info = paramActionPage;
        this.context = paramContext;
        this.items = paramArrayOfCharSequence;
    }
    
    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // Indexes below the action count map straight onto actions.
        if (paramInt < this.info.actions.size()) {
            ActionDispatcher.launchAction(
                    this.context, (ActionItem) this.info.actions.get(paramInt), null);
        }
        else {
          // the entry right after the actions reloads the page
          if ((paramInt == this.info.actions.size()) && (!this.info.noRetry))
          {
            // The retry starts the view's load on a new thread; there is no progress dialog here.
            new Thread(CommodityDetailPageView.getLoadRunnable(this.view)).start();
          }
          else {
            // Any other index launches nothing.
            CharSequence[] choices = this.items;
          }
        }
    }
}
