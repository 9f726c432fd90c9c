/*
 * Handles a choice in a dialog list built from an ActionPage. Positions below the action count
 * launch the matching action, and the position just past them restarts the view's load runnable on
 * a new thread unless noRetry is set.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.zhui.client3107867.view.CommodityDetailPageView;

public final class SpecChoiceClickListener implements DialogInterface.OnClickListener {
    private CommodityDetailPageView view;
    private ActionPage info;
    private Context context;
    private CharSequence[] items;
    
    public SpecChoiceClickListener(CommodityDetailPageView view, ActionPage info, Context context, CharSequence[] items) {
        this.view = view;
        this.info = info;
        this.context = context;
        this.items = items;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // With three actions, positions 0 to 2 launch actions 0 to 2, position 3 reloads when
        // retry is allowed, and any other position does nothing.
        if (which < this.info.actions.size()) {
            ActionDispatcher.launchAction(
                    this.context, this.info.actions.get(which), null);
        }
        else {
          // the entry right after the actions reloads the page
          if ((which == this.info.actions.size()) && (!this.info.noRetry))
          {
            new Thread(CommodityDetailPageView.getLoadRunnable(this.view)).start();
          }
          else {
            CharSequence[] choices = this.items;
          }
        }
    }
}
