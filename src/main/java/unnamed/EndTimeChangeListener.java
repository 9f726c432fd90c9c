package unnamed;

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
		this.lp.setSummary((String) newValue
				+ this.activity.getString(R.string.label_using_interval_time));
		SharedPreferences sp = this.activity
				.getSharedPreferences("cn.zhui.client3107867_preferences", 0);
		SharedPreferences.Editor PE = sp.edit();
		PE.putString("endtime", (String) newValue);
		PE.commit();
		return true;
	}
}
