/*
 * Dialog button listener that closes the dialog, sets the activity's result to the action item's
 * uiControl value and finishes the pay list screen.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.PaylistActivity;

public final class PayDismissClickListener implements DialogInterface.OnClickListener
{

	public PayDismissClickListener(PaylistActivity activity)
	{
		this.activity = activity;
	}
	
	private PaylistActivity activity;
	
    public final void onClick(DialogInterface dialog, int i)
    {
    	dialog.dismiss();
    	activity.setResult(activity.actionItem.uiControl);
    	activity.finish();
    }
}
