/*
 * Sends a login request on a worker thread and acts on the answer. On success it stores the
 * returned login string in UrlBuilder's static field and in the "login" preferences, marks the app
 * as logged in, and closes the screen with RESULT_OK. Any other outcome is posted to the UI thread
 * through the activity's handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import cn.zhui.client3107867.LoginActivity;
import cn.zhui.client3107867.MyApplication;

import java.net.URLEncoder;

final class LoginTask implements Runnable {
	final LoginClickListener listener;
	private String username;
	private String password;

	LoginTask(LoginClickListener listener, String username, String password) {
		this.listener = listener;
		this.username = username;
		this.password = password;
	}

	public final void run() {
		try {
			LoginActivity activity = this.listener.layout.activity;
			String username = this.username;
			String password = this.password;
			String url = UrlBuilder.getBaseUrl(activity, "")
					+ "/passport/UserLogin." + UrlBuilder.extension + "?u="
					+ URLEncoder.encode(username) + "&p="
					+ URLEncoder.encode(password) + UrlBuilder.getCommonParams(activity);
			LoginResponse response = new LoginResponse(HttpClient.post(
					activity, url, 0, false, true));
			if (response.status.success) {
				UrlBuilder.loginStr = response.loginStr;
				MyApplication.isLoggedIn = true;
				SharedPreferences prefs = this.listener.layout.activity
						.getSharedPreferences("login", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("loginstr", response.loginStr);
				editor.putString("username", this.username);
				// The username is saved, but the stored password is set to empty.
				editor.putString("password", "");
				editor.commit();
				this.listener.layout.activity.setResult(Activity.RESULT_OK);
				this.listener.layout.activity.finish();
				// Returning here skips the failure post below.
				return;
			}
			LoginActivity.getHandler(this.listener.layout.activity).post(
					new LoginResultPoster(this, response));
		} catch (Exception e) {
			// Exceptions from the request or from parsing the reply are posted as an error instead
			// of escaping the thread.
			Handler handler = LoginActivity.getHandler(this.listener.layout.activity);
			handler.post(new LoginErrorPoster(this, e));
		}
	}
}
