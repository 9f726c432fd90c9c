/*
 * On click, shows the activity's progress dialog and starts a new thread running ArgueSubmitTask,
 * which sends the message and dismisses that dialog when it ends.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.WeShopArgueActivity;

public final class ArgueSubmitClickListener
  implements View.OnClickListener
{
  /**
   * Package-visible so ArgueSubmitTask can reach the activity through this listener.
   */
  final WeShopArgueActivity activity;

  public ArgueSubmitClickListener(WeShopArgueActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    WeShopArgueActivity.getProgressDialog(activity).show();
        (new Thread(new ArgueSubmitTask(this))).start();
  }
}
