package unnamed;

import android.content.SharedPreferences;

/**
 * Reads and writes single values of one preferences file; each write is saved at once.
 */
public final class PrefsWriter {
	private SharedPreferences prefs;

	public PrefsWriter(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	public final String read(String key, String defaultValue) {
		return prefs.getString(key, defaultValue);
	}

	public final void put(String key, String value) {
		// commit() writes synchronously and blocks the caller until the value is saved. Its
		// boolean result is ignored.
		prefs.edit().putString(key, value).commit();
	}

	public final void put(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}
}
