package cn.zhui.client3107867;

import android.preference.PreferenceActivity;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class LocalSettingsActivity extends PreferenceActivity {

	public String[] intervalValues;
	public String[] intervalEntries;
}
