package unnamed;

import android.view.View;

/**
 * The update row: checks for a new version off the main thread (UpdateCheckRunnable).
 */
final class UpdateCheckClickListener implements View.OnClickListener {

	final OptionListAdapter adapter;

	UpdateCheckClickListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		// Each tap starts its own thread, so quick taps start several checks.
		new Thread(new UpdateCheckRunnable(this)).start();
	}
}
