package unnamed;

import android.os.Bundle;

/**
 * What a hosted view adds to its BaseActivity's saved instance state.
 */
public interface StateSaveListener {
	/**
	 * Put keys into outState; the activity saves that bundle.
	 */
	void onSaveState(Bundle outState);
}
