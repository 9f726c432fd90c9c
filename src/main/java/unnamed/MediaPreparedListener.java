/*
 * Once the player is prepared, it sets the title and starts playback. It then schedules
 * ProgressTimerTask at a fixed one-second rate, first after one second, to keep the time text and
 * progress bar current.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import cn.zhui.client3107867.MediaPlayerActivity;

import java.util.concurrent.TimeUnit;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
	final MediaPlayerActivity activity;

	public MediaPreparedListener(MediaPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPrepared(MediaPlayer mediaPlayer) {
		// The loading indicator goes away and the
		// time text appears once playback can begin.
		MediaPlayerActivity.getLoadingView(this.activity).setVisibility(View.GONE);
		MediaPlayerActivity.getTimeText(this.activity).setVisibility(View.VISIBLE);
		// The title is always this fixed text.
		MediaPlayerActivity.getTitleText(this.activity).setText("film");
		mediaPlayer.start();
		MediaPlayerActivity.getScheduler(this.activity).scheduleAtFixedRate(
				new ProgressTimerTask(this), 1000L, 1000L, TimeUnit.MILLISECONDS);
	}
}
