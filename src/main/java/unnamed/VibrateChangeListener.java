/*
 * Sets the vibrate checkbox summary to the on or off label and saves the new state as "vibrate" in
 * the app's preferences file.
 */
package unnamed;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.zhui.client3107867.LocalSettingsActivity;
import cn.zhui.client3107867.R;

public final class VibrateChangeListener implements
		Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private CheckBoxPreference cp;

	public VibrateChangeListener(LocalSettingsActivity activity,
			CheckBoxPreference cp) {
		this.activity = activity;
		this.cp = cp;
	}

	public final boolean onPreferenceChange(Preference pref, Object newValue) {
		this.cp.setSummary(((Boolean) newValue).booleanValue() ? this.activity
				.getString(R.string.label_vibrate_true) : this.activity
				.getString(R.string.label_vibrate_false));
		this.activity
				.getSharedPreferences("cn.zhui.client3107867_preferences",
						0).edit().putBoolean("vibrate",
						((Boolean) newValue).booleanValue()).commit();
		// Returning true accepts the change, so the checkbox shows the new state.
		return true;
	}
}
