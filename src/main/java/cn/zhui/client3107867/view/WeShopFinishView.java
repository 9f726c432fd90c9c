package cn.zhui.client3107867.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.OrderPlacedFinishListener;
import unnamed.FinishListener;
import unnamed.FinishResultListener;

/**
 * The order-success page ("buyok"): the order is placed and paid, or (buyok false) placed and
 * waiting for its payment. Back to the shop closes it with result 1 (OrderPlacedFinishListener); My
 * orders sets that result and opens the user's orders (type 250); a screen it opened that comes
 * back with result 4 sets it too (FinishResultListener).
 */
public class WeShopFinishView extends LinearLayout {

	private BaseActivity activity;

	public WeShopFinishView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.weshop_finish, this);
	}

	public void bindData(final BaseActivity activity, boolean buyOk) {
		this.activity = activity;
		activity.setHeaderTitle(activity.getString(buyOk ? R.string.finish_title_paid : R.string.finish_title_unpaid), null);
		((TextView) findViewById(R.id.finish_text)).setText(buyOk ? R.string.finish_text_paid : R.string.finish_text_unpaid);
		// Both buttons share this listener, so leaving either way reports result 1 to the screen
		// that opened this one.
		final FinishListener finishListener = new OrderPlacedFinishListener(this);
		findViewById(R.id.finish_back).setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				finishListener.onFinish();
				// The result is set first, because a result set after finish() does not reach the
				// caller.
				activity.finish();
			}
		});
		findViewById(R.id.finish_orders).setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// My orders sets the result too, but this screen stays open under the orders page.
				finishListener.onFinish();
				ActionItem orders = new ActionItem();
				orders.type = 250;
				orders.title = activity.getString(R.string.my_orders_title);
				orders.keepHistory = true;
				ActionDispatcher.launchAction(activity, orders, null);
			}
		});
		// Replaces any result listener already on the activity; results of screens opened from
		// here come back through it.
		activity.resultListener = new FinishResultListener(this);
	}

	public static BaseActivity getActivity(WeShopFinishView view) {
		return view.activity;
	}
}
