package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.component.LayoutRelative;
import cn.zhui.client3107867.view.WeShopReceiverAddressAddView;

/**
 * Opens the form for a new receiver address (type 241), as the checkout's ReceiverClickListener
 * does ("IsModify" false); it first loads the user's addresses, for the first one the user adds
 * ("IsFirst") becomes the default. A negative mode puts the form into the container.
 */
public class AddressEditTask extends AddressLoadTask {

	public AddressEditTask(Context context, ActionItem actionItem, int launchMode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		super(context, actionItem, launchMode, innerItem, container, layoutParams);
	}

	@Override
	Intent screen(ReceiverResponse result) {
		Intent intent = new Intent(context, BaseActivity.class);
		intent.putExtra("IsModify", false);
		// An empty list means this is the user's first address, and the form then makes it the
		// default.
		intent.putExtra("IsFirst", result.addresses.isEmpty());
		intent.putExtra("ActionItem", actionItem);
		intent.putExtra("InnerItem", innerItem);
		return intent;
	}

	@Override
	View view(ReceiverResponse result) {
		WeShopReceiverAddressAddView form = new WeShopReceiverAddressAddView(context);
		// A fresh ReceiverInfo starts the form empty. The false marks it as a new address rather
		// than a change, matching IsModify.
		form.bindData((BaseActivity) context, new ReceiverInfo(), false, result.addresses.isEmpty());
		return form;
	}
}
