package cn.zhui.client3107867;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ApiClient;
import unnamed.PayCheckDialogListener;
import unnamed.PayCheckUtil;
import unnamed.PayConfirmClickListener;
import unnamed.PayResponse;
import unnamed.PayResultHandler2;
import unnamed.WechatPayRequester;

/**
 * Pays an order (type 231 with its TID, or the orders TIDs that a checkout made): a button for
 * each way to pay asks the server for the payment (/pay/PayGet) and hands it to that pay app
 * (whose report PayResultHandler2 reads), then offers the pay check (PayCheckDialogListener):
 * paid opens the order-success page, unpaid says so and the order stays to pay. Cancel asks first
 * (PayConfirmClickListener) and shows the order waiting for its payment.
 */
public class WeShopPayActivity extends BaseActivity {

	private long tid;
	private String tids;
	private long toUid;
	private int requestCode;
	private PayResponse payInfo;
	private Handler payHandler;

	@Override
	protected View createContent() {
		Intent intent = getIntent();
		// Missing extras give TID 0, TIDs "", toUID 0 and result code 0.
		tid = intent.getLongExtra("TID", 0);
		tids = intent.getStringExtra("TIDs") == null ? "" : intent.getStringExtra("TIDs");
		toUid = intent.getLongExtra("toUID", 0);
		requestCode = intent.getIntExtra("ResultCode", 0);
		payHandler = new PayResultHandler2(this);
		setHeaderTitle(getString(R.string.pay_title), null);
		View content = LayoutInflater.from(this).inflate(R.layout.weshop_pay, null);
		((TextView) content.findViewById(R.id.pay_order)).setText(getString(R.string.pay_orders, tids.equals("") ? String.valueOf(tid) : tids));
		LinearLayout types = (LinearLayout) content.findViewById(R.id.pay_types);
		// An absent list becomes "". Splitting that yields one empty entry, which matches no type,
		// so no buttons are added.
		String payTypes = intent.getStringExtra("PayTypeList") == null ? "" : intent.getStringExtra("PayTypeList");
		for (String type : payTypes.split(",")) {
			if (type.trim().matches("[12]")) {
				final int payType = Integer.parseInt(type.trim());
				// The position among the buttons added, not among the entries. "2,x,1" gives
				// indexes 0 and 1.
				final int index = types.getChildCount();
				Button button = new Button(this);
				button.setText(payType == 1 ? R.string.pay_type_wechat : R.string.pay_type_unionpay);
				button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						pay(payType, index);
					}
				});
				types.addView(button);
			}
		}
		content.findViewById(R.id.pay_cancel).setOnClickListener(new PayConfirmClickListener(this));
		return content;
	}

	/** Asks the server for the payment, hands it to the pay app and offers the check. */
	private void pay(final int payType, final int index) {
		progressDialog = ApiClient.showProgress(this, null, getString(R.string.paying), true);
		new Thread(new Runnable() {
			public void run() {
				// A thrown error is logged and leaves response null, which is then shown as a
				// network error.
				PayResponse response = null;
				try {
					response = ApiClient.getPay(WeShopPayActivity.this, tid, tids, payType);
				} catch (Exception e) {
					ApiClient.logError("WeShopPayActivity", "pay", e);
				}
				final PayResponse loaded = response;
				// The result is handled on the handler's thread, where dialogs can be shown.
				handler.post(new Runnable() {
					public void run() {
						dismissProgress();
						if (loaded == null || !loaded.status.success) {
							ApiClient.showAlert(WeShopPayActivity.this, getString(R.string.alert_title),
									loaded == null ? getString(R.string.status_error_network) : loaded.status.message, R.drawable.pay_alert);
							return;
						}
						// Kept only for a successful response, for the later pay check.
						payInfo = loaded;
						// Type 1 goes through WechatPayRequester with payHandler. Any other type
						// goes through PayCheckUtil with mode "00", and counts as started only
						// when that returns 0.
						boolean started = payType == 1
								? new WechatPayRequester().sendPayRequest(loaded.orderInfo, payHandler, 1, WeShopPayActivity.this)
								: PayCheckUtil.startPay(WeShopPayActivity.this, null, null, loaded.orderInfo, "00") == 0;
						// The check is offered whether or not the pay app started; only the
						// message differs.
						new AlertDialog.Builder(WeShopPayActivity.this).setTitle(R.string.pay_title)
								.setMessage(started ? R.string.pay_check_started : R.string.pay_check_not_started)
								.setPositiveButton(R.string.pay_check, new PayCheckDialogListener(WeShopPayActivity.this, index))
								.setNegativeButton(R.string.cancel, null).show();
					}
				});
			}
		}).start();
	}

	public static long getTid(WeShopPayActivity activity) {
		return activity.tid;
	}

	public static String getTids(WeShopPayActivity activity) {
		return activity.tids;
	}

	public static long getToUid(WeShopPayActivity activity) {
		return activity.toUid;
	}

	public static int getRequestCode(WeShopPayActivity activity) {
		return activity.requestCode;
	}

	public static PayResponse getPayInfo(WeShopPayActivity activity) {
		return activity.payInfo;
	}

	public static Handler getHandler(WeShopPayActivity activity) {
		return activity.payHandler;
	}
}
