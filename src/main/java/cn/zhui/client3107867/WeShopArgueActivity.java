package cn.zhui.client3107867;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import unnamed.ActionItem;
import unnamed.ArgueBackClickListener;
import unnamed.ArgueSubmitClickListener;

/**
 * A dispute of an order's product (types 244, 245): what is wrong, sent to the shop with the order
 * the action names (ArgueSubmitTask); once the server takes it, the screen closes with result
 * 60235, and the order's detail loads again.
 */
public class WeShopArgueActivity extends Activity {

	private ActionItem orderInfo;
	private EditText messageInput;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weshop_argue);
		// The intent must carry "ActionItem", because its title heads the screen right away.
		orderInfo = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		((TextView) findViewById(R.id.argue_title)).setText(orderInfo.title);
		messageInput = (EditText) findViewById(R.id.argue_message);
		// Made once here and handed out through getProgressDialog.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.argue_sending));
		findViewById(R.id.argue_back).setOnClickListener(new ArgueBackClickListener(this));
		findViewById(R.id.argue_submit).setOnClickListener(new ArgueSubmitClickListener(this));
	}

	/**
	 * Static accessors let the listeners in another package reach the private fields.
	 */
	public static ActionItem getOrderInfo(WeShopArgueActivity activity) {
		return activity.orderInfo;
	}

	public static EditText getMessageInput(WeShopArgueActivity activity) {
		return activity.messageInput;
	}

	public static ProgressDialog getProgressDialog(WeShopArgueActivity activity) {
		return activity.progressDialog;
	}
}
