package unnamed;

import android.content.DialogInterface;

/**
 * "Guest account" in the login prompt: goes on without an account and leaves the user information.
 */
final class LoginPromptNegativeListener implements DialogInterface.OnClickListener {

	private UserInfoClickListener listener;

	LoginPromptNegativeListener(UserInfoClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Only finishes the parent's activity; no login state is changed or stored here.
		this.listener.parent.activity.finish();
	}
}
