package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.component.LayoutRelative;

/**
 * Sends the action's complaint about a shop (type 262), behind a loading dialog, and shows the
 * server's answer: its thanks, or why it was refused.
 */
public final class ComplaintTask extends ServerMessageTask {
	/**
	 * Only the context and the action go to the base class.
	 */
	public ComplaintTask(Context context, ActionItem actionItem, int launchMode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		super(context, actionItem);
	}

	@Override
	ActionPage request() throws Exception {
		// The complaint sent is the action's actionParam. ServerMessageTask shows the returned
		// status.
		return ApiClient.complain(context, actionItem.actionParam);
	}
}
