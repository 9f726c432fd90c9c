/*
 * Fills an ActionView's container from its loaded ActionCollection and then marks the view loaded.
 * For showType 0 it adds one view per node, finishes the nodes and places a right-aligned row with
 * one button per action; any other showType goes to the list-content builder. It then sets the
 * header title, sets the loaded flag and replays any result that ActionActivityResultListener
 * stored during loading.
 */
package unnamed;

import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.ActionView;

import java.util.ArrayList;

public final class BuildLayoutRunnable
  implements Runnable
{
  final ActionView view;

  public BuildLayoutRunnable(ActionView actionView)
  {
    this.view = actionView;
  }

  public final void run()
  {
    if (ActionView.accessActionCollection(view).showType == 0)
    {
      int i = ActionView.accessActionCollection(view).nodes.size();
      for (int j = 0; j < i; j++)
        try
        {
          // A node whose view fails to build is skipped silently, so the other nodes still appear
          // and keep their own index j.
          ActionView.accessAddNodeView(this.view, ActionView.accessContainer(this.view), ActionView.accessActionCollection(this.view).nodes.get(j), j);
        }
        catch (Exception e)
        {
        }
        ActionView.accessFinishNodes(this.view);
        LinearLayout parent = new LinearLayout(ActionView.accessActivity(this.view));
        parent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        parent.setOrientation(LinearLayout.HORIZONTAL);
        parent.setGravity(Gravity.RIGHT | Gravity.TOP);
        if ((ActionView.accessActionCollection(this.view).actions != null) && (ActionView.accessActionCollection(this.view).actions.size() > 0))
          for (int k = 0; k < ActionView.accessActionCollection(this.view).actions.size(); k++)
          {
            Button button = new Button(ActionView.accessActivity(this.view));
            button.setBackgroundResource(R.drawable.form_button_bg);
            button.setTextColor(view.getResources().getColor(R.color.form_button_text));
            button.setText(ActionView.accessActionCollection(this.view).actions.get(k).title);
            button.setTextSize(20.0F);
            button.setPadding(60, 15, 60, 15);
            ActionItem item = ActionView.accessActionCollection(this.view).actions.get(k);
            ArrayList nodes = ActionView.accessActionCollection(this.view).nodes;
            // Every button's listener gets its own action item but the same nodes list of the
            // collection.
            button.setOnClickListener(new ActionButtonClickListener(this, item, nodes));
            LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            para.setMargins(0, 20, 8, 0);
            parent.addView(button, para);
            // The row is detached before it is added again, so it sits once at the end of the
            // container; with two actions it is removed and re-added twice.
            ActionView.accessContainer(this.view).removeView(parent);
            ActionView.accessContainer(this.view).addView(parent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
          }
    }
    else
    {
        ActionView.accessAddListContent(this.view, ActionView.accessContainer(this.view), ActionView.accessActionCollection(this.view));
    }
    ActionView.accessActivity(this.view).setHeaderTitle(ActionView.accessActionCollection(this.view).title, null);
    // Loaded must be true before the replay below, because the result listener handles results
    // directly only once this flag is set.
    ActionView.accessSetLoaded(this.view, Boolean.valueOf(true));
    if (ActionView.accessHasPendingResult(this.view))
    {
        this.view.handleActivityResult(ActionView.accessPendingRequestCode(this.view), ActionView.accessPendingResultCode(this.view), ActionView.accessPendingData(this.view));
        // The flag is cleared after the replay so the same result is not handled twice.
        ActionView.accessSetHasPendingResult(this.view, Boolean.valueOf(false));
    }
  }
}
