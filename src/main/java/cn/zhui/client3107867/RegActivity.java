/*
 * Registers an account on a background thread by posting the form's name and password to the
 * server's UserReg address. On success it stores the returned login string in UrlBuilder, sets the
 * app's logged-in flag, saves the "login" preferences and closes with RESULT_OK. A refusal or an
 * exception becomes a toast on the UI thread.
 */
package cn.zhui.client3107867;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.net.URLEncoder;

import unnamed.HttpClient;
import unnamed.LoginResponse;
import unnamed.UrlBuilder;

/**
 * Registers a new account with a user name and password; on success its login is kept, as a login
 * keeps it (LoginTask), and the screen closes. A refusal shows the server's message.
 */
public class RegActivity extends Activity {

	private EditText username;
	private EditText password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reg);
		username = (EditText) findViewById(R.id.reg_username);
		password = (EditText) findViewById(R.id.reg_password);
		findViewById(R.id.reg_save).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final String name = username.getText().toString().trim();
				final String pass = password.getText().toString().trim();
				// Both fields are trimmed first, so a blank or all-space entry sends nothing and
				// shows no message.
				if (!name.equals("") && !pass.equals("")) {
					new Thread(new Runnable() {
						public void run() {
							register(name, pass);
						}
					}).start();
				}
			}
		});
	}

	private void register(String name, String pass) {
		String message;
		try {
			// The name and password are URL-encoded as UTF-8, so spaces or symbols in them can't
			// break the query string.
			LoginResponse answer = new LoginResponse(HttpClient.post(this, UrlBuilder.getBaseUrl(this, "") + "/passport/UserReg."
					+ UrlBuilder.extension + "?u=" + URLEncoder.encode(name, "UTF-8") + "&p=" + URLEncoder.encode(pass, "UTF-8")
					+ UrlBuilder.getCommonParams(this), 0, false, true));
			if (answer.status.success) {
				UrlBuilder.loginStr = answer.loginStr;
				MyApplication.isLoggedIn = true;
				getSharedPreferences("login", MODE_PRIVATE).edit().putString("loginstr", answer.loginStr).putString("username", name)
						.putString("password", "").commit();
				setResult(RESULT_OK);
				finish();
				return;
			}
			message = answer.status.message;
		} catch (Exception e) {
			message = e.getMessage();
		}
		// The message is copied to a final local so that the UI-thread runnable can read it.
		final String shown = message;
		runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(RegActivity.this, shown, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
