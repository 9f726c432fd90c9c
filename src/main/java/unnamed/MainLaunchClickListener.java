/*
 * Returns to the main activity. CLEAR_TOP removes the activities above an existing instance, and
 * SINGLE_TOP reuses that instance instead of creating a new one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.main;

final class MainLaunchClickListener implements View.OnClickListener {
	MainLaunchClickListener(ImageListAdapter adapter) {
		this.adapter = adapter;
	}

	private ImageListAdapter adapter;

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.adapter.context, main.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		this.adapter.context.startActivity(intent);
	}
}
