/*
 * Lists the addresses held in a ReceiverResponse through an adapter that is given this view.
 * reload shows the progress dialog and runs reloadTask on a new thread. The task fetches the
 * addresses and posts the outcome to the view's handler, which dismisses the dialog and then
 * either swaps in the new response and refreshes the list or shows a toast. bindData replaces both
 * the activity's result callback and its reload callback.
 */
package cn.zhui.client3107867.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ActivityResultCallback;
import unnamed.ApiClient;
import unnamed.ReceiverAddressAdapter;
import unnamed.ReceiverResponse;
import unnamed.ReloadCallback;

/**
 * The user's receiver addresses (type 240, AddressLoadTask; page type 210 when the checkout asks
 * for one): a row for each (ReceiverAddressAdapter), whose Choose hands the address back and whose
 * Edit opens it (type 200004); Add opens the form for a new one (type 241). Coming back from a
 * screen it opened, and on the menu's Refresh, it loads the addresses again.
 */
public class WeShopReceiverAddressMgtView extends LinearLayout {

	private BaseActivity activity;
	private ReceiverResponse addressInfo;
	private ReceiverAddressAdapter adapter;
	private final Handler handler = new Handler();
	private final ProgressDialog progressDialog;
	private final ListView listView;
	private final View emptyView;

	/**
	 * Runs on its own thread; only the runnable it posts touches the widgets and addressInfo.
	 */
	private final Runnable reloadTask = new Runnable() {
		public void run() {
			ReceiverResponse result = null;
			try {
				result = ApiClient.getReceivers(activity);
			} catch (Exception e) {
				ApiClient.logError("WeShopReceiverAddressMgtView", "receivers", e);
			}
			final ReceiverResponse loaded = result;
			handler.post(new Runnable() {
				public void run() {
					progressDialog.dismiss();
					// A null result means the fetch threw, so the network message shows; a failed
					// status shows the server's message. Either way the old list stays.
					if (loaded == null || !loaded.status.success) {
						Toast.makeText(activity, loaded == null ? activity.getString(R.string.status_error_network) : loaded.status.message, Toast.LENGTH_SHORT).show();
						return;
					}
					addressInfo = loaded;
					showList();
				}
			});
		}
	};

	public WeShopReceiverAddressMgtView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.receiver_address_mgt, this);
		listView = (ListView) findViewById(R.id.address_list);
		emptyView = findViewById(R.id.address_empty);
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(context.getString(R.string.loading));
	}

	public void bindData(final BaseActivity activity, ReceiverResponse info) {
		this.activity = activity;
		// Must be non-null before showList, which reads its addresses to decide on the empty view.
		addressInfo = info;
		activity.setHeaderTitle(activity.getString(R.string.address_list_title), null);
		adapter = new ReceiverAddressAdapter(this, activity);
		listView.setAdapter(adapter);
		showList();
		findViewById(R.id.address_add).setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				ActionItem add = new ActionItem();
				add.type = 241;
				ActionDispatcher.launchAction(activity, add, null);
			}
		});
		activity.activityResultCallback = new ActivityResultCallback() {
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				// Reloads on request 60234 whatever the result code, so the list is fetched again
				// after any return from that screen.
				if (requestCode == 60234) {
					reload();
				}
			}
		};
		activity.reloadCallback = new ReloadCallback() {
			public void onReload() {
				reload();
			}
		};
	}

	private void reload() {
		// Shown before the thread starts; the posted runnable dismisses it on both outcomes.
		progressDialog.show();
		new Thread(reloadTask).start();
	}

	private void showList() {
		adapter.notifyDataSetChanged();
		// The empty view shows only when there are zero addresses; the list itself is not hidden.
		emptyView.setVisibility(addressInfo.addresses.isEmpty() ? View.VISIBLE : View.GONE);
	}

	public static ReceiverResponse getAddressInfo(WeShopReceiverAddressMgtView view) {
		return view.addressInfo;
	}

	public static ProgressDialog getProgressDialog(WeShopReceiverAddressMgtView view) {
		return view.progressDialog;
	}
}
