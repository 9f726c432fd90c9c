/*
 * Runs on the activity's handler after PayCheckTask finds the order paid. It dismisses the check
 * dialog, sets result 1 and finishes the pay activity. It then starts BaseActivity for request
 * code 60234 with buyok true, the toUID, an ActionItem of type 200003 and the dialog index as
 * ResultCode.
 */
package unnamed;

import android.content.Intent;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.WeShopPayActivity;

final class PaySuccessRunnable implements Runnable
{
  private PayCheckTask parent;

  PaySuccessRunnable(PayCheckTask paycheckdialoglistener)
  {
    this.parent = paycheckdialoglistener;
  }

  public final void run()
  {
    this.parent.dialog.dismiss();

    this.parent.parent.activity.setResult(1);
    this.parent.parent.activity.finish();
    Intent intent = new Intent(this.parent.parent.activity.getBaseContext(), BaseActivity.class);
    ActionItem citem = new ActionItem();
    citem.type = 200003;
    intent.putExtra("buyok", true);
    intent.putExtra("toUID", WeShopPayActivity.getToUid(this.parent.parent.activity));
    intent.putExtra("ActionItem", citem);
    intent.putExtra("ResultCode", this.parent.parent.index);

    this.parent.parent.activity.startActivityForResult(intent, 60234);
  }
}
