package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.component.LayoutRelative;

/**
 * Makes the user a member of the shop that the action names (type 261), behind a loading dialog,
 * and shows the server's answer: its welcome, with the action it offers, or why not.
 */
public final class ShopJoinTask extends ServerMessageTask {
	public ShopJoinTask(Context context, ActionItem actionItem, int launchMode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		super(context, actionItem);
	}

	@Override
	ActionPage request() throws Exception {
		// Only the action's param is sent; it names the shop to join.
		return ApiClient.joinShop(context, actionItem.actionParam);
	}
}
