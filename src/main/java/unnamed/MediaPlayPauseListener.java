/*
 * Toggles the media player between playing and paused. The button then shows the icon for what the
 * next click will do: play while paused, pause while playing.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.MediaPlayerActivity;
import cn.zhui.client3107867.R;

public final class MediaPlayPauseListener implements View.OnClickListener {
	private MediaPlayerActivity activity;

	public MediaPlayPauseListener(MediaPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (MediaPlayerActivity.getPlayer(this.activity).isPlaying()) {
			MediaPlayerActivity.getPlayButton(this.activity).setImageResource(
					R.drawable.media_play);
			MediaPlayerActivity.getPlayer(this.activity).pause();
		} else {
			MediaPlayerActivity.getPlayButton(this.activity).setImageResource(
					R.drawable.media_pause);
			MediaPlayerActivity.getPlayer(this.activity).start();
		}
	}
}
