/*
 * Handles a change to the end-time list preference by showing the chosen value in its summary and
 * saving it under "endtime" in the app's private preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.zhui.client3107867.LocalSettingsActivity;
import cn.zhui.client3107867.R;

public final class EndTimeChangeListener implements
		Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private ListPreference lp;

	public EndTimeChangeListener(LocalSettingsActivity activity,
			ListPreference lp) {
		this.activity = activity;
		this.lp = lp;
	}

	public final boolean onPreferenceChange(Preference pref, Object newValue) {
		// The summary is the selected value with the label text appended directly after it.
		this.lp.setSummary((String) newValue
				+ this.activity.getString(R.string.label_using_interval_time));
		SharedPreferences preferences = this.activity
				.getSharedPreferences("cn.zhui.client3107867_preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("endtime", (String) newValue);
		editor.commit();
		// Returning true lets the ListPreference store the value too.
		return true;
	}
}
