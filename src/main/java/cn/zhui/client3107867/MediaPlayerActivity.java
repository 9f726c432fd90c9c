/*
 * onCreate wires the views and listeners, then hands the "url" extra to a new MediaPlayer and
 * prepares it asynchronously, so anything needing a prepared player waits for
 * MediaPreparedListener. The listeners reach the player, views, scheduler and handler through
 * static getters. The single-thread scheduler runs work off the main thread, and the handler
 * carries results back to it. onDestroy stops the scheduler before releasing the player.
 */
package cn.zhui.client3107867;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.ApiClient;
import unnamed.CloseClickListener;
import unnamed.MediaPlayPauseListener;
import unnamed.MediaPreparedListener;
import unnamed.SeekBarListener;

/**
 * Plays the media at the "url" extra: it starts once prepared, the button plays and pauses, the
 * seek bar and the time follow it every second and move it when dragged; close ends it.
 */
public class MediaPlayerActivity extends Activity {

	private MediaPlayer player;
	private ImageView playButton;
	private View loadingView;
	private TextView timeText;
	private TextView titleText;
	private SeekBar progressBar;
	/**
	 * One worker thread for the activity's lifetime; shutdownNow in onDestroy cancels what is
	 * pending on it.
	 */
	private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
	/**
	 * Bound to the thread that creates the activity, the main thread, so posts from the scheduler
	 * run there.
	 */
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.media_player);
		playButton = (ImageView) findViewById(R.id.media_play);
		loadingView = findViewById(R.id.media_loading);
		timeText = (TextView) findViewById(R.id.media_time);
		titleText = (TextView) findViewById(R.id.media_title);
		progressBar = (SeekBar) findViewById(R.id.media_progress);
		titleText.setText(getIntent().getStringExtra("title"));
		playButton.setOnClickListener(new MediaPlayPauseListener(this));
		progressBar.setOnSeekBarChangeListener(new SeekBarListener(this));
		findViewById(R.id.media_close).setOnClickListener(new CloseClickListener(this));
		player = new MediaPlayer();
		player.setOnPreparedListener(new MediaPreparedListener(this));
		try {
			player.setDataSource(getIntent().getStringExtra("url"));
			player.prepareAsync();
		} catch (Exception e) {
			ApiClient.logError("MediaPlayer", getIntent().getStringExtra("url"), e);
			ApiClient.showAlert(this, getString(R.string.alert_title), getString(R.string.media_failed), R.drawable.ic_dialog_alert);
		}
	}

	@Override
	protected void onDestroy() {
		// Scheduled tasks are stopped before release, so none starts against a released player.
		scheduler.shutdownNow();
		player.release();
		super.onDestroy();
	}

	public static MediaPlayer getPlayer(MediaPlayerActivity activity) {
		return activity.player;
	}

	public static ImageView getPlayButton(MediaPlayerActivity activity) {
		return activity.playButton;
	}

	public static View getLoadingView(MediaPlayerActivity activity) {
		return activity.loadingView;
	}

	public static TextView getTimeText(MediaPlayerActivity activity) {
		return activity.timeText;
	}

	public static TextView getTitleText(MediaPlayerActivity activity) {
		return activity.titleText;
	}

	public static SeekBar getProgressBar(MediaPlayerActivity activity) {
		return activity.progressBar;
	}

	public static ScheduledExecutorService getScheduler(MediaPlayerActivity activity) {
		return activity.scheduler;
	}

	public static Handler getHandler(MediaPlayerActivity activity) {
		return activity.handler;
	}

	/** Milliseconds as minutes and seconds, 83000 as "1:23". */
	public static String formatTime(int millis) {
		// Integer division drops the remainder: 83999 ms is 83 s, "1:23". Minutes are not wrapped
		// into hours, so 3725000 ms reads "62:05".
		int seconds = millis / 1000;
		// Seconds below ten get a leading zero: 65000 ms is "1:05".
		return seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
	}
}
