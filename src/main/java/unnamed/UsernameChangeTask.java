/*
 * Sends the username change to the server from a worker thread and reports back on the activity's
 * handler. It posts the server's message whatever the outcome. On success it stores the new login
 * string in UrlBuilder and in the "login" preferences together with the new username, then
 * finishes the activity. Any exception is posted as a UsernameErrorRunnable instead.
 */
package unnamed;

import android.content.SharedPreferences;

import cn.zhui.client3107867.ChangeUsernameActivity;

import java.net.URLEncoder;

final class UsernameChangeTask implements Runnable {

	UsernameChangeTask(UsernameSaveClickListener usernameSaveClickListener) {
		this.listener = usernameSaveClickListener;
	}

	final UsernameSaveClickListener listener;
	
	@Override
	public final void run() {
		try {
			String password = listener.passwordField.getText().toString();
			String username = listener.usernameField.getText().toString();
        	ChangeUsernameActivity owner = listener.owner.activity;
        	// Both values are URL-encoded, so spaces or "&" in them cannot break the query.
        	String url = UrlBuilder.getBaseUrl(owner, "") + "/passport/UserNameEdit." + UrlBuilder.extension + "?PassWord=" + URLEncoder.encode(password) + "&NewUserName=" + URLEncoder.encode(username) + UrlBuilder.getCommonParams(owner);
			
			XmlNode response = HttpClient.post(owner, url, 0, false, true);
			LoginResponse loginResponse = new LoginResponse(response);
			String message = loginResponse.status.message;
			// This is posted before the success check, so a failed change also shows the server's
			// message.
			ChangeUsernameActivity.getHandler(listener.owner.activity).post(new UsernameResultRunnable(this, message));
			
			if(loginResponse.status.success) {
				UrlBuilder.loginStr = loginResponse.loginStr;
        		SharedPreferences sharedPreferences = listener.owner.activity.getSharedPreferences("login", 0);
        		SharedPreferences.Editor editor = sharedPreferences.edit();
        		editor.putString("loginstr", loginResponse.loginStr);
        		editor.putString("username", username);
        		editor.commit();
				
				listener.owner.activity.finish();
			}
		}
		catch(Exception e) {
			ChangeUsernameActivity.getHandler(listener.owner.activity).post(new UsernameErrorRunnable(this, e));
		}

	}
}
