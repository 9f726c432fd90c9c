/*
 * Closes the media player screen by finishing its activity when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.MediaPlayerActivity;

public final class CloseClickListener implements View.OnClickListener {
	private MediaPlayerActivity activity;

	public CloseClickListener(MediaPlayerActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		this.activity.finish();
	}
}
