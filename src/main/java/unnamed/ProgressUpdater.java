/*
 * While the player is playing, shows the elapsed and total time as "current / duration" and moves
 * the progress bar to the matching share of its maximum. When paused or stopped it changes
 * nothing.
 */
package unnamed;

import cn.zhui.client3107867.MediaPlayerActivity;

final class ProgressUpdater implements Runnable {
	ProgressUpdater(ProgressTimerTask timerTask) {
		this.timerTask = timerTask;
	}

	private ProgressTimerTask timerTask;

	@Override
	public final void run() {
		if (MediaPlayerActivity.getPlayer(this.timerTask.listener.activity)
				.isPlaying()) {
			float currentPosition = (float) MediaPlayerActivity.getPlayer(
					this.timerTask.listener.activity).getCurrentPosition();
			float duration = MediaPlayerActivity.getPlayer(
					this.timerTask.listener.activity).getDuration();
			MediaPlayerActivity.getTimeText(this.timerTask.listener.activity).setText(
					new StringBuilder(
							String.valueOf(MediaPlayerActivity
									.formatTime((int) currentPosition))).append(" / ")
							.append(MediaPlayerActivity.formatTime((int) duration))
							.toString());
			// For example, 30,000 ms played of 120,000 with a bar maximum of 100 gives 0.25 * 100
			// = 25.
			MediaPlayerActivity
					.getProgressBar(this.timerTask.listener.activity)
					.setProgress(
							(int) (currentPosition / duration * (float) MediaPlayerActivity
									.getProgressBar(this.timerTask.listener.activity)
									.getMax()));
		}
	}
}
