/*
 * Shows one address and keeps the latest ReceiverInfo, so the Edit and make-default listeners,
 * which read it through the static getters, act on what is on screen. bindData sets the title,
 * fills the fields and attaches the listeners. It also installs an activity-result callback that
 * refills the fields when the edit form returns a changed address.
 */
package cn.zhui.client3107867.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import unnamed.ActivityResultCallback;
import unnamed.AddressDetailEditClickListener;
import unnamed.AddressDetailSubmitClickListener;
import unnamed.ReceiverInfo;

/**
 * One receiver address (type 200004, the Edit of a row of the address list): who, where and how to
 * reach them. Edit opens its form (type 213), whose saved change shows here; "Make this the
 * default" sends it as the default (AddressDetailSubmitClickListener).
 */
public class WeShopReceiverAddressDetailView extends LinearLayout {

	private BaseActivity activity;
	private ReceiverInfo receiverInfo;
	private final Handler mainHandler = new Handler();
	/**
	 * Created with the loading text; other classes reach it only through getProgressDialog.
	 */
	private final ProgressDialog progressDialog;

	public WeShopReceiverAddressDetailView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.receiver_address_detail, this);
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(context.getString(R.string.loading));
	}

	public void bindData(BaseActivity activity, ReceiverInfo info) {
		this.activity = activity;
		activity.setHeaderTitle(activity.getString(R.string.address_detail_title), null);
		show(info);
		findViewById(R.id.address_detail_edit).setOnClickListener(new AddressDetailEditClickListener(this));
		findViewById(R.id.address_detail_default).setOnClickListener(new AddressDetailSubmitClickListener(this));
		// Replaces the activity's previous callback; only request 60234 with result 10001 counts,
		// and any other result leaves the page as it is.
		activity.activityResultCallback = new ActivityResultCallback() {
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				if (requestCode == 60234 && resultCode == 10001) {
					// The changed address travels as the serializable extra "ReceiverInfo" and
					// replaces the stored one through show.
					show((ReceiverInfo) data.getSerializableExtra("ReceiverInfo"));
				}
			}
		};
	}

	private void show(ReceiverInfo info) {
		// Stored before the fields are filled, so a later Edit or default tap uses this copy
		// rather than the one bindData was given.
		receiverInfo = info;
		((TextView) findViewById(R.id.address_detail_name)).setText(info.name);
		((TextView) findViewById(R.id.address_detail_mobile)).setText(info.mobile);
		((TextView) findViewById(R.id.address_detail_address)).setText(info.fullAddress);
		((TextView) findViewById(R.id.address_detail_postcode)).setText(info.postCode);
		// Exactly one of the default label and the make-default button is visible: a default
		// address shows the label, any other shows the button.
		findViewById(R.id.address_detail_is_default).setVisibility(info.isDefault ? View.VISIBLE : View.GONE);
		findViewById(R.id.address_detail_default).setVisibility(info.isDefault ? View.GONE : View.VISIBLE);
	}

	public static BaseActivity getActivity(WeShopReceiverAddressDetailView view) {
		return view.activity;
	}

	public static Handler getMainHandler(WeShopReceiverAddressDetailView view) {
		return view.mainHandler;
	}

	public static ProgressDialog getProgressDialog(WeShopReceiverAddressDetailView view) {
		return view.progressDialog;
	}

	public static ReceiverInfo getReceiverInfo(WeShopReceiverAddressDetailView view) {
		return view.receiverInfo;
	}
}
