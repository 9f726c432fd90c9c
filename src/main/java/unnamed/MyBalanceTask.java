package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.LayoutRelative;
import cn.zhui.client3107867.view.ActionView;

/**
 * Loads the user's balance (type 200010; the action may name a shop) behind a loading dialog and
 * shows its figures as a page of the action form's list (ActionView), as a screen or, with a
 * negative mode, in the container; a refusal shows the server's message.
 */
public final class MyBalanceTask extends ScreenLoadTask<ActionCollection> {

	public MyBalanceTask(Context context, ActionItem actionItem, int launchMode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		// The failure message is load_failed_try_later, unlike the news list's network error.
		super(context, actionItem, launchMode, innerItem, container, layoutParams, R.string.load_failed_try_later);
	}

	@Override
	ActionCollection load() throws Exception {
		// actionParam is passed through unchanged and may name a shop.
		return ApiClient.getBalance(context, actionItem.actionParam);
	}

	@Override
	ActionPage status(ActionCollection balance) {
		return balance.status;
	}

	@Override
	void putData(Intent intent, ActionCollection balance) {
		// The extra key ApiFormShowList must match what the opened screen reads.
		intent.putExtra("ApiFormShowList", balance);
	}

	@Override
	View view(ActionCollection balance) {
		ActionView view = new ActionView(context);
		// The context must be a BaseActivity, or the cast throws; 0 is passed as the last
		// argument.
		view.setup((BaseActivity) context, actionItem, balance, 0);
		return view;
	}
}
