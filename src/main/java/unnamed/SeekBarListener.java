/*
 * Lets the user seek in the media player by dragging the seek bar.
 */
package unnamed;

import android.widget.SeekBar;

import cn.zhui.client3107867.MediaPlayerActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	private MediaPlayerActivity activity;

	public SeekBarListener(MediaPlayerActivity activity) {
		this.activity = activity;
	}

	public final void onStopTrackingTouch(SeekBar seekBar) {
	}

	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	public final void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (fromUser) {
			// Only drags made by the user seek. The target is progress / max times the duration,
			// so 50 of 100 on a 200000 ms track seeks to 100000.
			MediaPlayerActivity.getPlayer(this.activity).seekTo(
					(int) (progress * 1.0D / seekBar.getMax()
							* MediaPlayerActivity.getPlayer(this.activity).getDuration()));
			seekBar.setProgress(progress);
		}
	}
}
