/*
 * Supplies ScreenLoadTask's hooks for news lists: load fetches the page, status exposes its
 * outcome, putData stores it in an intent under "NewsList", and view wraps it in an MListView.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.LayoutRelative;
import cn.zhui.client3107867.view.MListView;

/**
 * Loads the first page of a news list (action types 220 and 222), then opens it in a new screen or
 * puts it into a container, depending on mode.
 */
public class NewsListLoadTask extends ScreenLoadTask<ListPageResult> {

	public NewsListLoadTask(Context context, ActionItem actionItem, int mode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		// The public constructor fixes the failure text to the network error string; package code
		// may pass its own.
		this(context, actionItem, mode, innerItem, container, layoutParams, R.string.status_error_network);
	}

	NewsListLoadTask(Context context, ActionItem actionItem, int mode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams, int failure) {
		super(context, actionItem, mode, innerItem, container, layoutParams, failure);
	}

	@Override
	ListPageResult load() throws Exception {
		// Always requests page 1, passing 20 as the second number, with the action's parameters
		// naming the list.
		return ApiClient.getListPage(context, actionItem.actionParam, 1, 20);
	}

	@Override
	ActionPage status(ListPageResult result) {
		return result.status;
	}

	@Override
	void putData(Intent intent, ListPageResult result) {
		intent.putExtra("NewsList", result);
	}

	@Override
	View view(ListPageResult result) {
		MListView list = new MListView(context);
		// The context is cast to BaseActivity, so this task must be built with one.
		list.bindData((BaseActivity) context, actionItem, result);
		return list;
	}
}
