package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.main;

/**
 * The refresh row: goes back to the home screen, which loads its page again.
 */
final class RefreshClickListener implements View.OnClickListener {

	private OptionListAdapter adapter;

	RefreshClickListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.adapter.activity, main.class);
		// CLEAR_TOP closes the screens above an existing home screen in the task, so it comes to
		// the front.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.adapter.activity.startActivity(intent);
		// This screen closes as well.
		this.adapter.activity.finish();
	}
}
