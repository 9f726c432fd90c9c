package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.LayoutRelative;

/**
 * Action type 2: runs a service of the server and shows what it answers, with the actions it offers
 * next.
 */
public class ServiceLoadTask extends ItemLoadTask {

	public ServiceLoadTask(Context context, ActionItem actionItem, String param, int launchMode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		// Loads from /content/ServiceShow with the action and param. Only ItemLoadTask's show
		// decides what follows.
		super(context, actionItem, param, innerItem, "/content/ServiceShow", false);
	}

	@Override
	void show(ActionPage page) {
		// A null page shows the connect-timeout text. Otherwise the server's message shows with
		// the actions it offers.
		ActionDispatcher.showMessage((Activity) context, page == null ? context.getString(R.string.common_connect_timeout) : page.message, page);
	}
}
