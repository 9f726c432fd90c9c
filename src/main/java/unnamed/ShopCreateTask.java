package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.component.LayoutRelative;

/**
 * Opens a shop of the user's own (type 280), of the kind createType, named by the action, behind a
 * loading dialog, and shows the server's answer: the new shop, or why not.
 */
public final class ShopCreateTask extends ServerMessageTask {
	private final int createType;

	public ShopCreateTask(Context context, ActionItem actionItem, int launchMode, int createType, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		super(context, actionItem);
		this.createType = createType;
	}

	@Override
	ActionPage request() throws Exception {
		// The action's param names the shop, and createType travels with it as the kind of shop to
		// open.
		return ApiClient.createShop(context, actionItem.actionParam, createType);
	}
}
