/*
 * Applies a newly chosen refresh interval: it updates the list preference's summary, saves the
 * value under interval in the app's preferences and, when the refresh method is http, restarts
 * CheckNewService.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.zhui.client3107867.CheckNewService;
import cn.zhui.client3107867.LocalSettingsActivity;
import cn.zhui.client3107867.R;

public final class IntervalPreferenceListener implements Preference.OnPreferenceChangeListener
{

	public IntervalPreferenceListener(LocalSettingsActivity activity, ListPreference preference)
	{
		this.activity = activity;
		this.preference = preference;
	}
	
	private LocalSettingsActivity activity;
	private ListPreference preference;
	
	public final boolean onPreferenceChange(Preference preference, Object newValue)
	{
		int i;
        // Finds the index of the new value among the first three interval values so the summary
        // can show the matching entry label.
        for(i = 0; i < 3; i++)
            if (activity.intervalValues[i].equals(newValue))
                break;
        this.preference.setSummary(activity.intervalEntries[i]);
        SharedPreferences.Editor editor = activity.getSharedPreferences("cn.zhui.client3107867_preferences", Context.MODE_PRIVATE).edit();
        editor.putString("interval", (String)newValue);
        // commit writes synchronously, so the value is saved before the service is restarted
        // below.
        editor.commit();
        if(activity.getString(R.string.config_refresh_method).equals("http"))
        {
        	activity.stopService(new Intent(activity, CheckNewService.class));
        	activity.startService(new Intent(activity, CheckNewService.class));
        }
        // Returning true lets the preference keep the new value.
        return true;
	}
    
}
