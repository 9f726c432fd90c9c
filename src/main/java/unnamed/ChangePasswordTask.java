/*
 * Sends the old and new passwords to the server's password-edit endpoint on a worker thread and
 * reports back on the UI thread through the activity's handler. On success it also clears the
 * stored password and closes the screen.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.zhui.client3107867.ChangePasswordActivity;

import java.net.URLEncoder;

final class ChangePasswordTask implements Runnable {
	final ChangePasswordClickListener listener;

	ChangePasswordTask(ChangePasswordClickListener listener) {
		this.listener = listener;
	}

	public final void run() {
		try {
			String oldPassword = this.listener.oldPasswordField.getText()
					.toString();
			String newPassword = this.listener.newPasswordField.getText()
					.toString();
			ChangePasswordActivity activity = listener.owner.activity;
			String url = UrlBuilder.getBaseUrl(activity, "")
					+ "/passport/UserPswEdit." + UrlBuilder.extension
					+ "?OldPassWord="
					+ URLEncoder.encode(oldPassword)
					+ "&NewPassWord="
					+ URLEncoder.encode(newPassword)
					+ UrlBuilder.getCommonParams(activity);
			ApiResponse xml = new ApiResponse(HttpClient.post(activity, url,
					0, false, true));
			String resultString = xml.result.message;
			// The server's message is posted whether or not the change succeeded, so the user
			// always sees the reply.
			ChangePasswordActivity.getHandler(listener.owner.activity).post(
					new ChangePasswordResultPoster(this, resultString));
			if (xml.result.success) {
				SharedPreferences prefs = this.listener.owner.activity
						.getSharedPreferences("login", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("password", "");
				editor.commit();
				this.listener.owner.activity.finish();
			}
		} catch (Exception e) {
			// Any failure, including a network or parse error, is posted to the UI thread instead
			// of escaping this worker thread.
			ChangePasswordActivity.getHandler(listener.owner.activity).post(
					new ChangePasswordErrorPoster(this, e));
		}
	}
}
