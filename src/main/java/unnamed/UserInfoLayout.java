/*
 * Inflates the user_info layout into itself, then has the constructor start a thread on its own
 * run(), so the request to the passport UserInfo page runs off the main thread. The result text
 * goes back through post(), which sets the details view and the action button. Whether a user name
 * was kept decides that button's label and its listener.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.UserInfoActivity;

/**
 * The user information screen: loads the user's details off the main thread, then shows them with
 * a button that logs out a logged-in user, or offers login and registration (UserInfoClickListener).
 */
public final class UserInfoLayout extends LinearLayout implements Runnable {

	final UserInfoActivity activity;

	public UserInfoLayout(UserInfoActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.user_info, this);
		new Thread(this).start();
	}

	@Override
	public final void run() {
		String details;
		// The name stays "" unless the server reports the user as logged in, and an empty name
		// picks the login label later.
		String name = "";
		try {
			XmlNode answer = HttpClient.request(activity, UrlBuilder.getBaseUrl(activity, "") + "/passport/UserInfo." + UrlBuilder.extension
					+ "?" + UrlBuilder.getCommonParams(activity), 0, false, true);
			ActionPage status = new ActionPage(answer.get("StatusInfo"));
			// If the status is not a success, the server's message is shown as it is.
			details = status.message;
			if (status.success) {
				details = activity.getString(R.string.reg_username_label) + ": " + answer.getString("UserName") + "\n"
						+ activity.getString(R.string.user_number) + ": " + answer.getString("UserID");
				if (answer.getBool("LoggedIn")) {
					name = answer.getString("UserName");
				} else {
					details += "\n" + activity.getString(R.string.guest_account);
				}
			}
		} catch (Exception e) {
			// A failed request shows the exception's message instead; the name stays empty, so the
			// button offers login.
			details = e.getMessage();
		}
		final String shown = details;
		final String username = name;
		post(new Runnable() {
			public void run() {
				((TextView) findViewById(R.id.userinfo_details)).setText(shown);
				TextView action = (TextView) findViewById(R.id.userinfo_action);
				action.setText(username.equals("") ? R.string.login : R.string.logout);
				action.setOnClickListener(new UserInfoClickListener(UserInfoLayout.this, activity, username));
			}
		});
	}
}
