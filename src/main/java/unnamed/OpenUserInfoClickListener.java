/*
 * Starts UserInfoActivity from the option list's activity, with isExtends set to true.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.UserInfoActivity;

/**
 * Opens the user's information from the option list.
 */
final class OpenUserInfoClickListener implements View.OnClickListener {

	/**
	 * Only its activity is used, as the launch context.
	 */
	private OptionListAdapter adapter;

	OpenUserInfoClickListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.adapter.activity, UserInfoActivity.class);
		intent.putExtra("isExtends", true);
		this.adapter.activity.startActivity(intent);
	}
}
