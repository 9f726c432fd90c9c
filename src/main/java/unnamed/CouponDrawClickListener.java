/*
 * Handles the confirm button of the coupon-code dialog: a non-empty entry is handed to
 * MyCouponActivity.drawCoupon, and the dialog closes whether or not anything was entered.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import cn.zhui.client3107867.MyCouponActivity;

public final class CouponDrawClickListener implements View.OnClickListener
{

	public CouponDrawClickListener(MyCouponActivity parent, EditText editText, Dialog dialog)
	{
		activity = parent;
		input = editText;
		this.dialog = dialog;
	}

	private MyCouponActivity activity;
	private EditText input;
	private Dialog dialog;
	
	@Override
	public final void onClick(View v)
	{
		if(input.getText().length() > 0 && !input.getText().equals(""))
        {
			MyCouponActivity.drawCoupon(activity, input.getText().toString());
        }
        dialog.dismiss();
	}

}
