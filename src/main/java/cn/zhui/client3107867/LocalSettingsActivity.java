/*
 * Loads the preference screen from R.xml.settings and gives each of five preferences a summary
 * from its stored value. It then attaches one change listener per preference, each given this
 * activity and the preference it watches. The interval arrays are loaded before any listener
 * exists, so listeners can read them through the public fields.
 */
package cn.zhui.client3107867;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import unnamed.BackgroundNotificationListener;
import unnamed.EndTimeChangeListener;
import unnamed.IntervalPreferenceListener;
import unnamed.StartTimeChangeListener;
import unnamed.VibrateChangeListener;

/**
 * The settings kept on the device: new-content alerts on or off, how often to check, the hours
 * between which to check, and vibration.
 */
public class LocalSettingsActivity extends PreferenceActivity {

	/**
	 * The stored interval values and their labels, loaded from resources and public for the
	 * listeners.
	 */
	public String[] intervalValues;
	public String[] intervalEntries;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
		intervalValues = getResources().getStringArray(R.array.interval_values);
		intervalEntries = getResources().getStringArray(R.array.interval_entries);
		// Keys must match R.xml.settings; findPreference returns null for a missing key, and the
		// next call then fails.
		CheckBoxPreference notification = (CheckBoxPreference) findPreference("bgnotification");
		notification.setSummary(notification.isChecked() ? R.string.label_backgroundNotify_true : R.string.label_backgroundNotify_false);
		notification.setOnPreferenceChangeListener(new BackgroundNotificationListener(this, notification));
		ListPreference interval = (ListPreference) findPreference("interval");
		// getEntry is the label of the stored value, or null when none matches.
		interval.setSummary(interval.getEntry());
		interval.setOnPreferenceChangeListener(new IntervalPreferenceListener(this, interval));
		ListPreference start = (ListPreference) findPreference("starttime");
		// Time summaries are the stored value followed by a fixed label.
		start.setSummary(start.getValue() + getString(R.string.label_using_interval_time));
		start.setOnPreferenceChangeListener(new StartTimeChangeListener(this, start));
		ListPreference end = (ListPreference) findPreference("endtime");
		end.setSummary(end.getValue() + getString(R.string.label_using_interval_time));
		end.setOnPreferenceChangeListener(new EndTimeChangeListener(this, end));
		CheckBoxPreference vibrate = (CheckBoxPreference) findPreference("vibrate");
		vibrate.setSummary(vibrate.isChecked() ? R.string.label_vibrate_true : R.string.label_vibrate_false);
		vibrate.setOnPreferenceChangeListener(new VibrateChangeListener(this, vibrate));
	}
}
