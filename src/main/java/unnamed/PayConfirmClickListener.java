/*
 * On click, asks the user to confirm cancelling the payment; confirming runs
 * PayCancelDialogListener, while the cancel button has no listener and only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.WeShopPayActivity;

public final class PayConfirmClickListener
implements View.OnClickListener
{
/**
 * Package-visible so PayCancelDialogListener can reach the activity.
 */
final WeShopPayActivity activity;

public PayConfirmClickListener(WeShopPayActivity payactivity)
{
this.activity = payactivity;
}


public final void onClick(View view)
{
  new AlertDialog.Builder(activity).setIcon(R.drawable.dialog_alert)
  .setTitle(R.string.alert_title).setMessage(R.string.alert_pay_cancel)
  .setPositiveButton(R.string.confirm, new PayCancelDialogListener(this))
   .setNegativeButton(R.string.cancel, null).show();
}

}
