/*
 * Reacts to the background-notification checkbox. It starts or stops the update service chosen by
 * the config_refresh_method string resource, updates the checkbox summary and saves the choice as
 * "bgnotification".
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.zhui.client3107867.CheckNewService;
import cn.zhui.client3107867.LocalSettingsActivity;
import cn.zhui.client3107867.R;
import cn.zhui.push.TuisongService;

public final class BackgroundNotificationListener implements
		Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private CheckBoxPreference cp;

	public BackgroundNotificationListener(LocalSettingsActivity activity,
			CheckBoxPreference cp) {
		this.activity = activity;
		this.cp = cp;
	}

	public final boolean onPreferenceChange(Preference pref, Object newValue) {
		SharedPreferences prefs = this.activity
				.getSharedPreferences("cn.zhui.client3107867_preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// newValue is the checkbox's new state as a Boolean. A refresh method of "http" selects
		// CheckNewService and "socket" selects TuisongService; any other value starts or stops no
		// service but still updates the summary and the stored flag.
		if (((Boolean) newValue).booleanValue()) {
			if (this.activity.getString(R.string.config_refresh_method).equals(
					"http")) {
				this.activity.startService(new Intent(this.activity,
						CheckNewService.class));
			}
			if (this.activity.getString(R.string.config_refresh_method).equals(
					"socket")) {
				this.activity.startService(new Intent(this.activity,
						TuisongService.class));
			}
			this.cp.setSummary(this.activity
					.getString(R.string.label_backgroundNotify_true));
			editor.putBoolean("bgnotification", true);
			editor.commit();
		} else {
			// Turning the option off stops the same service that turning it on would have started.
			if (this.activity.getString(R.string.config_refresh_method).equals(
					"http")) {
				this.activity.stopService(new Intent(this.activity,
						CheckNewService.class));
			}
			if (this.activity.getString(R.string.config_refresh_method).equals(
					"socket")) {
				this.activity.stopService(new Intent(this.activity,
						TuisongService.class));
			}
			this.cp.setSummary(this.activity
					.getString(R.string.label_backgroundNotify_false));
			editor.putBoolean("bgnotification", false);
			editor.commit();
		}
		// Returning true lets the preference keep the new value as well.
		return true;
	}
}
