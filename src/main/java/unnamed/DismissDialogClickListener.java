/*
 * Click listener that closes the given dialog and then reloads the coupon list of the activity it
 * was built with.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import cn.zhui.client3107867.MyCouponActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
	public DismissDialogClickListener(MyCouponActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	private MyCouponActivity activity;
	private Dialog dialog;

	@Override
	public final void onClick(View view) {
		this.dialog.dismiss();
		MyCouponActivity.refreshCoupons(this.activity);
	}
}
