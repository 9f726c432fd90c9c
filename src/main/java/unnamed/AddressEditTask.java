package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.LayoutRelative;
import cn.zhui.client3107867.view.WeShopReceiverAddressAddView;

/**
 * Opens the form for a new receiver address (type 241), as the checkout's ReceiverClickListener
 * does ("IsModify" false); it first loads the user's addresses, for the first one the user adds
 * ("IsFirst") becomes the default. A negative mode puts the form into the container.
 */
public class AddressEditTask extends AsyncTask {

	private Context context;
	private ActionItem actionItem;
	private int mode;
	private InnerItem innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	private LoadingDialog dialog;

	public AddressEditTask(Context context, ActionItem actionItem, int launchMode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.mode = launchMode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		dialog = LoadingDialog.createDialog(context);
		dialog.show();
	}

	@Override
	protected Object doInBackground(Object[] args) {
		try {
			return ApiClient.getReceivers(context);
		} catch (Exception e) {
			ApiClient.logError("AddressEditTask", "receivers", e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object data) {
		ReceiverResponse result = (ReceiverResponse) data;
		dialog.dismiss();
		if (result == null) {
			ActionDispatcher.showMessage((Activity) context, context.getString(R.string.status_error_network), null);
		} else if (!result.status.success) {
			ActionDispatcher.showMessage((Activity) context, result.status.message, result.status);
		} else if (mode >= 0) {
			Intent intent = new Intent(context, BaseActivity.class);
			intent.putExtra("IsModify", false);
			intent.putExtra("IsFirst", result.addresses.isEmpty());
			intent.putExtra("ActionItem", actionItem);
			intent.putExtra("InnerItem", innerItem);
			if (mode == 0) {
				context.startActivity(intent);
			} else {
				((Activity) context).startActivityForResult(intent, 60234);
			}
		} else {
			WeShopReceiverAddressAddView form = new WeShopReceiverAddressAddView(context);
			form.setLayoutParams(layoutParams);
			form.bindData((BaseActivity) context, new ReceiverInfo(), false, result.addresses.isEmpty());
			container.addView(form);
		}
	}
}
