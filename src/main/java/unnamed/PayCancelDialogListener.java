/*
 * Runs after the user confirms cancelling payment. It sets result 1, starts BaseActivity for
 * request code 60234 with buyok false, the activity's toUID and an ActionItem of type 200003, and
 * then finishes the pay activity; PaySuccessRunnable sends a similar intent with buyok true.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.WeShopPayActivity;

final class PayCancelDialogListener
  implements DialogInterface.OnClickListener
{
  private PayConfirmClickListener parent;

  PayCancelDialogListener(PayConfirmClickListener payconfirmclicklistener)
  {
    this.parent = payconfirmclicklistener;
  }

  public final void onClick(DialogInterface dialoginterface, int i)
  {
    this.parent.activity.setResult(1);
		Intent intent = new Intent(this.parent.activity.getBaseContext(),BaseActivity.class);
		ActionItem citem = new ActionItem();
		citem.type = 200003;
		intent.putExtra("buyok", false);
		intent.putExtra("toUID", WeShopPayActivity.getToUid(this.parent.activity));
		intent.putExtra("ActionItem", citem);
		this.parent.activity.startActivityForResult(intent, 60234);
		this.parent.activity.finish();
  }
}
