/*
 * Run every second by the player's scheduler; posts a ProgressUpdater to the activity's handler so
 * views are updated on that handler's thread.
 */
package unnamed;

import cn.zhui.client3107867.MediaPlayerActivity;

final class ProgressTimerTask implements Runnable {
	ProgressTimerTask(MediaPreparedListener listener) {
		this.listener = listener;
	}

	final MediaPreparedListener listener;

	@Override
	public final void run() {
		MediaPlayerActivity.getHandler(this.listener.activity).post(
				new ProgressUpdater(this));
	}
}
