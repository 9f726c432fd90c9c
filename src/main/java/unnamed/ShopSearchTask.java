package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.LayoutRelative;

/**
 * Searches the shops for the keyword of the action and the extra param (type 260) behind a loading
 * dialog and lists those found (MListView, each row opening its shop), as a screen or, with a
 * negative mode, in the container; a refusal, as when none is found, shows the server's message.
 */
public final class ShopSearchTask extends NewsListLoadTask {
	private final String param;

	public ShopSearchTask(Context context, ActionItem actionItem, String param, int launchMode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		// This message is the one shown when the search itself fails.
		super(context, actionItem, launchMode, innerItem, container, layoutParams, R.string.load_failed_try_later);
		this.param = param;
	}

	@Override
	ListPageResult load() throws Exception {
		// The extra param is joined to the keyword with no separator, so "a" and "b" send "ab".
		// The search asks for page 1, 20 rows.
		return ApiClient.searchShops(context, actionItem.actionParam + param, 1, 20);
	}
}
