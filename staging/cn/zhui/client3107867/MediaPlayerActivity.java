package cn.zhui.client3107867;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.concurrent.ScheduledExecutorService;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class MediaPlayerActivity extends Activity {

	public static MediaPlayer getPlayer(MediaPlayerActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static ImageView getPlayButton(MediaPlayerActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static View getLoadingView(MediaPlayerActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static TextView getTimeText(MediaPlayerActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static TextView getTitleText(MediaPlayerActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static SeekBar getProgressBar(MediaPlayerActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static ScheduledExecutorService getScheduler(MediaPlayerActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static Handler getHandler(MediaPlayerActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static String formatTime(int millis) {
		throw new UnsupportedOperationException();
	}
}
