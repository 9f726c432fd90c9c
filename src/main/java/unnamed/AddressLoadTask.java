package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.LayoutRelative;
import cn.zhui.client3107867.view.WeShopReceiverAddressMgtView;

/**
 * Loads the user's receiver addresses (type 240) and opens the address list with them, as the
 * checkout's ReceiverLoadRunnable does (the list under "ReceiverInfo"), or puts the list into the
 * container for a negative mode.
 */
public class AddressLoadTask extends ScreenLoadTask<ReceiverResponse> {

	public AddressLoadTask(Context context, ActionItem actionItem, int launchMode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		super(context, actionItem, launchMode, innerItem, container, layoutParams, R.string.status_error_network);
	}

	@Override
	ReceiverResponse load() throws Exception {
		// A blocking network request, so ScreenLoadTask has to call it off the UI thread.
		return ApiClient.getReceivers(context);
	}

	@Override
	ActionPage status(ReceiverResponse result) {
		return result.status;
	}

	@Override
	Intent screen(ReceiverResponse result) {
		Intent intent = new Intent(context, BaseActivity.class);
		// The whole response goes under ReceiverInfo. putExtra only takes Serializable or
		// Parcelable objects, so ReceiverResponse must stay one of them.
		intent.putExtra("ReceiverInfo", result);
		intent.putExtra("ActionItem", actionItem);
		intent.putExtra("InnerItem", innerItem);
		return intent;
	}

	@Override
	View view(ReceiverResponse result) {
		WeShopReceiverAddressMgtView list = new WeShopReceiverAddressMgtView(context);
		list.bindData((BaseActivity) context, result);
		return list;
	}
}
