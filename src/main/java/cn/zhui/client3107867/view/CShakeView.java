/*
 * Turns strong shakes of the phone into server requests. ShakeDetector reads the accelerometer and
 * calls shake(). shake() numbers the shake, asks /content/Shake on a new thread, and posts either
 * the parsed FeedItem to the ShakeHolder or a ShakeErrorDialog back to the UI thread. The
 * detector's start() registers it with the sensor service, and the destroy listener set in the
 * constructor unregisters it.
 */
package cn.zhui.client3107867.view;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import unnamed.ActionPage;
import unnamed.FeedItem;
import unnamed.HttpClient;
import unnamed.LifecycleDestroyListener;
import unnamed.ShakeErrorDialog;
import unnamed.ShakeHolder;
import unnamed.ShakeViewHelper;
import unnamed.UrlBuilder;
import unnamed.XmlNode;

/**
 * Shake (page type 300): each shake of the phone asks the server for an item of the action's shake
 * list (/content/Shake, with the number of the shake) and shows it with its tags; a failed or
 * refused answer shows the error dialog.
 */
public class CShakeView extends LinearLayout {

	private final BaseActivity activity;
	private final ShakeDetector detector;
	private final ShakeHolder holder;
	private FeedItem shakeItem;
	/**
	 * Starts at zero and rises before each request, so the first shake sends ShakeCount=1; a
	 * failed request still uses up its number.
	 */
	private int shakeCount;

	public CShakeView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		activity = (BaseActivity) context;
		LayoutInflater.from(context).inflate(R.layout.shake_view, this);
		holder = new ShakeHolder(this);
		detector = new ShakeDetector(this);
		// Replaces any destroy listener the activity held, so the sensor listener is removed when
		// the activity is destroyed.
		activity.destroyListener = new LifecycleDestroyListener() {
			public void onDestroy() {
				detector.sensors.unregisterListener(detector);
			}
		};
		new ShakeViewHelper(this).start();
	}

	/** What senses the shakes: the accelerometer beyond twice the pull of gravity, once a second at most. */
	public static class ShakeDetector implements SensorEventListener {
		private final CShakeView view;
		private final SensorManager sensors;
		/**
		 * Time of the last accepted shake in milliseconds; starting at zero lets the first strong
		 * reading through.
		 */
		private long last;

		ShakeDetector(CShakeView view) {
			this.view = view;
			this.sensors = (SensorManager) view.getContext().getSystemService(Context.SENSOR_SERVICE);
		}

		public void start() {
			sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
		}

		public void onSensorChanged(SensorEvent event) {
			float x = event.values[0], y = event.values[1], z = event.values[2];
			long now = System.currentTimeMillis();
			// Needs both a magnitude above about 19.6 m/s² and more than 1000 ms since the last
			// shake. Readings (15, 10, 9.8) give about 20.5 and count, while a phone at rest gives
			// about 9.8 and does not.
			if (Math.sqrt(x * x + y * y + z * z) > 2 * SensorManager.GRAVITY_EARTH && now - last > 1000) {
				last = now;
				view.shake();
			}
		}

		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	}

	private void shake() {
		shakeCount++;
		final String url = UrlBuilder.getBaseUrl(activity, activity.actionItem.hostType) + "/content/Shake." + UrlBuilder.extension + "?SourceID="
				+ Uri.encode(activity.actionItem.sourceId) + "&ShakeCount=" + shakeCount + UrlBuilder.getCommonParams(activity);
		new Thread(new Runnable() {
			public void run() {
				try {
					XmlNode answer = HttpClient.request(activity, url, 0, false, true);
					if (new ActionPage(answer).success) {
						shakeItem = FeedItem.parse(answer.get("FeedItem"));
						// The holder touches views, so the item is shown through post on the UI
						// thread.
						post(new Runnable() {
							public void run() {
								holder.show(shakeItem);
							}
						});
					} else {
						post(new ShakeErrorDialog(CShakeView.this));
					}
				} catch (Exception e) {
					// Network and parsing failures end in the same dialog as a refused answer.
					post(new ShakeErrorDialog(CShakeView.this));
				}
			}
		}).start();
	}

	public static BaseActivity getActivity(CShakeView view) {
		return view.activity;
	}

	public static ShakeDetector getDetector(CShakeView view) {
		return view.detector;
	}

	public static FeedItem getShakeItem(CShakeView view) {
		return view.shakeItem;
	}
}
