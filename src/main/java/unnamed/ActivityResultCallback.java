package unnamed;

import android.content.Intent;

/**
 * Takes the result of an activity that a hosted view started; BaseActivity hands its results on.
 */
public interface ActivityResultCallback {
	/**
	 * Takes the same arguments as Activity.onActivityResult.
	 */
	void onActivityResult(int requestCode, int resultCode, Intent data);
}
