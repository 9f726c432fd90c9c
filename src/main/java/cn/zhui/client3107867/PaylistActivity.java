package cn.zhui.client3107867;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import unnamed.ApiClient;
import unnamed.PayDismissClickListener;
import unnamed.PayResponse;
import unnamed.PayResultHandler;
import unnamed.PayTask2;

/**
 * Pay (type 15): a button for each way to pay that the action lists (1 WeChat pay, 2 UnionPay).
 * One asks the server for the payment (PayTask2, /pay/PayGet) and hands it to that pay app, whose
 * report PayResultHandler reads; a paid report closes the screen with the action's UIControl.
 */
public class PaylistActivity extends BaseActivity {

	private PayResponse payResponse;
	private final Handler payHandler = new PayResultHandler(this);

	@Override
	protected View createContent() {
		View content = LayoutInflater.from(this).inflate(R.layout.weshop_pay, null);
		LinearLayout types = (LinearLayout) content.findViewById(R.id.pay_types);
		// Each comma-separated entry is trimmed, and only exactly "1" or "2" makes a button. So
		// "1, 2,x" gives two buttons, and other types are skipped.
		for (String type : actionItem.payTypeList.split(",")) {
			if (type.trim().matches("[12]")) {
				// Cannot fail, since the match allows only one digit. It is final so the click
				// listener can use it.
				final int payType = Integer.parseInt(type.trim());
				Button button = new Button(this);
				button.setText(payType == 1 ? R.string.pay_type_wechat : R.string.pay_type_unionpay);
				button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// The progress shows before the task starts. The activity is passed to
						// PayTask2 twice.
						progressDialog = ApiClient.showProgress(PaylistActivity.this, null, getString(R.string.paying), true);
						new PayTask2(PaylistActivity.this, actionItem, PaylistActivity.this, payType).execute();
					}
				});
				types.addView(button);
			}
		}
		// This screen never offers cancel.
		content.findViewById(R.id.pay_cancel).setVisibility(View.GONE);
		// With no usable type the content is still returned, empty of buttons. The alert's OK goes
		// to PayDismissClickListener.
		if (types.getChildCount() == 0) {
			new AlertDialog.Builder(this).setTitle(R.string.alert_title).setMessage(R.string.pay_no_types)
					.setPositiveButton(R.string.ok, new PayDismissClickListener(this)).show();
		}
		return content;
	}

	/**
	 * Static accessors let code outside the class reach the private fields.
	 */
	public static PayResponse getPayResponse(PaylistActivity activity) {
		return activity.payResponse;
	}

	public static void setPayResponse(PaylistActivity activity, PayResponse payResponse) {
		activity.payResponse = payResponse;
	}

	public static Handler getPayHandler(PaylistActivity activity) {
		return activity.payHandler;
	}

	public static void setProgressDialog(PaylistActivity activity, ProgressDialog dialog) {
		activity.progressDialog = dialog;
	}
}
