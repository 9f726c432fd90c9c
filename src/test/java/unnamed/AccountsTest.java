/*
 * Robolectric tests that drive the account screens against the test server from ServerTest: login
 * and registration from the user information page, password and name changes through account
 * management, the update check and logout from the options, and the new-content alarm. The helpers
 * reach each screen the way a user would: options taps the home screen's More row, open and
 * started follow the intent that a tap starts and build that activity, and submit fills two fields
 * and taps a button. Assertions check what the app shows (toasts, dialogs, texts) and what the
 * server state and UrlBuilder.loginStr hold afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.zhui.client3107867.AlarmAlert;
import cn.zhui.client3107867.ChangePasswordActivity;
import cn.zhui.client3107867.ChangeUsernameActivity;
import cn.zhui.client3107867.CheckAlarmReceiver;
import cn.zhui.client3107867.CheckNewService;
import cn.zhui.client3107867.LocalSettingsActivity;
import cn.zhui.client3107867.LoginActivity;
import cn.zhui.client3107867.ManageAccountActivity;
import cn.zhui.client3107867.MyApplication;
import cn.zhui.client3107867.OptionListActivity;
import cn.zhui.client3107867.RegActivity;
import cn.zhui.client3107867.UserInfoActivity;
import cn.zhui.client3107867.main;

/** Login, registration and user info, password and name, the options, the new-content alerts. */
public class AccountsTest extends ServerTest {

	/**
	 * Waits for the home page's action page, checks that row index 5 reads More, then taps it; the
	 * test fails if that row moves.
	 */
	private OptionListActivity options() throws Exception {
		main home = Robolectric.buildActivity(main.class).setup().get();
		waitFor(() -> main.getActionPage(home) != null);
		ListView rows = main.getListView(home);
		assertEquals("More", StartTest.texts(rows.getAdapter().getView(5, null, rows)).get(0));
		rows.getAdapter().getView(5, null, rows).performClick();
		return started(home, OptionListActivity.class);
	}

	/** Taps text (a button of the dialog in front, if one is shown) and opens the screen the tap starts. */
	private static <T extends Activity> T open(Activity from, String text, Class<T> type) throws Exception {
		// A dialog left over from an earlier step that is already closed is ignored, so the tap
		// falls back to the screen itself.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		View button = dialog != null && dialog.isShowing() ? StartTest.find(dialog.getWindow().getDecorView(), text) : null;
		if (button != null) {
			button.performClick();
		} else {
			ContentPagesTest.tap(from, text);
		}
		return started(from, type);
	}

	/** The dialog in front, once it shows text. */
	private static AlertDialog dialogShowing(String text) throws Exception {
		// Polls because the dialog appears after a background request; text is matched against all
		// texts of the dialog's view tree joined into one string.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& StartTest.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).toString().contains(text));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static <T extends Activity> T started(Activity from, Class<T> type) throws Exception {
		// A one-slot array lets the lambda store the intent it finds, since getNextStartedActivity
		// takes the intent out of the queue and can be read only once.
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		assertEquals(type.getName(), next[0].getComponent().getClassName());
		// The new screen is built from the very intent the tap started, so its extras reach it as
		// in the app.
		return Robolectric.buildActivity(type, next[0]).setup().get();
	}

	/** Fills the fields and taps the button; waits for the screen to close or for a toast. */
	private static void submit(Activity screen, int button, int field1, String text1, int field2, String text2) throws Exception {
		// Resets toasts first, so a toast from an earlier submit cannot end the wait below.
		ShadowToast.reset();
		((EditText) screen.findViewById(field1)).setText(text1);
		((EditText) screen.findViewById(field2)).setText(text2);
		screen.findViewById(button).performClick();
		// Ends on either outcome; the caller asserts which one happened.
		waitFor(() -> screen.isFinishing() || ShadowToast.getLatestToast() != null);
	}

	private static LoginActivity login(String name, String password) throws Exception {
		// Builds the login screen directly with the isExtends extra set, without going through the
		// options.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("isExtends", true)).setup().get();
		submit(login, R.id.login_save, R.id.login_username, name, R.id.login_password, password);
		return login;
	}

	private UserInfoActivity userInfo(Activity from) throws Exception {
		UserInfoActivity info = open(from, "User information", UserInfoActivity.class);
		// Ready once the UserInfo request was asked and the action button has its listener, which
		// the tests then click.
		waitFor(() -> asked("/passport/UserInfo") > 0 && info.findViewById(R.id.userinfo_action).hasOnClickListeners());
		return info;
	}

	@Test
	public void aGuestLogsInFromTheUserInformationAndAWrongPasswordShowsTheServersMessage() throws Exception {
		UserInfoActivity info = userInfo(options());
		assertTrue(StartTest.texts(info.getWindow().getDecorView()).toString().contains("Guest account"));
		info.findViewById(R.id.userinfo_action).performClick();
		LoginActivity login = open(info, "Log in", LoginActivity.class);

		((EditText) login.findViewById(R.id.login_username)).setText("anna");
		login.findViewById(R.id.login_save).performClick();
		// With the password left empty no login request reaches the server.
		assertEquals(0, asked("/passport/UserLogin"));
		submit(login, R.id.login_save, R.id.login_username, "anna", R.id.login_password, "roses");
		assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast());
		assertFalse(login.isFinishing());

		// The right password closes the screen, and UrlBuilder now sends the session string the
		// server holds for anna.
		submit(login, R.id.login_save, R.id.login_username, "anna", R.id.login_password, "garden1");
		assertTrue(login.isFinishing());
		assertEquals(server.state.named("anna").loginStr, UrlBuilder.loginStr);
		assertEquals("anna", app.getSharedPreferences("login", 0).getString("username", ""));
		// A fresh user information page shows the logged-in name and offers Log out.
		UserInfoActivity again = userInfo(options());
		assertTrue(StartTest.texts(again.getWindow().getDecorView()).toString().contains("User name: anna"));
		assertTrue(StartTest.texts(again.getWindow().getDecorView()).contains("Log out"));
	}

	@Test
	public void aNewUserRegistersAndLogsInButATakenNameIsRefused() throws Exception {
		UserInfoActivity info = userInfo(options());
		info.findViewById(R.id.userinfo_action).performClick();
		RegActivity reg = open(info, "Register", RegActivity.class);

		submit(reg, R.id.reg_save, R.id.reg_username, "anna", R.id.reg_password, "tulip3");
		assertEquals("The name anna is taken", ShadowToast.getTextOfLatestToast());
		submit(reg, R.id.reg_save, R.id.reg_username, "ben", R.id.reg_password, "tulip3");
		assertTrue(reg.isFinishing());
		assertEquals(server.state.named("ben").loginStr, UrlBuilder.loginStr);

		// Clears the session from the registration, so the following login has to set it again.
		UrlBuilder.loginStr = "";
		assertTrue(login("ben", "tulip3").isFinishing());
		assertEquals(server.state.named("ben").loginStr, UrlBuilder.loginStr);
	}

	@Test
	public void thePasswordAndTheNameChangeThroughTheAccountManagement() throws Exception {
		login("anna", "garden1");
		OptionListActivity options = options();
		ContentPagesTest.tap(options, "Manage accounts");
		ManageAccountActivity accounts = open(options, "Confirm", ManageAccountActivity.class);
		// Row 1 of the account list opens the password change; row 0, further down, opens the name
		// change.
		shadowOf((ListView) accounts.findViewById(R.id.manageAccount_main_listview)).performItemClick(1);
		ChangePasswordActivity password = started(accounts, ChangePasswordActivity.class);
		submit(password, R.id.cp_save, R.id.cp_old_password, "garden2", R.id.cp_new_password, "roses2");
		assertEquals("The current password is wrong", ShadowToast.getTextOfLatestToast());
		submit(password, R.id.cp_save, R.id.cp_old_password, "garden1", R.id.cp_new_password, "roses2");
		waitFor(() -> password.isFinishing());
		assertEquals("roses2", server.state.named("anna").password);
		// After the change the old password is refused and the new one accepted.
		assertFalse(login("anna", "garden1").isFinishing());
		assertTrue(login("anna", "roses2").isFinishing());

		shadowOf((ListView) accounts.findViewById(R.id.manageAccount_main_listview)).performItemClick(0);
		ChangeUsernameActivity name = started(accounts, ChangeUsernameActivity.class);
		submit(name, R.id.cu_save, R.id.cu_username, "hanna", R.id.cu_password, "roses2");
		waitFor(() -> name.isFinishing());
		assertEquals("Your user name is now hanna", ShadowToast.getTextOfLatestToast());
		assertNull(server.state.named("anna"));
		assertEquals(UrlBuilder.loginStr, server.state.named("hanna").loginStr);
		assertEquals("hanna", app.getSharedPreferences("login", 0).getString("username", ""));
		// Checks that none of the password, name or login requests was asked with these .aspx
		// paths.
		assertEquals(0, asked("/passport/UserPswEdit.aspx?") + asked("/passport/UserNameEdit.aspx?") + asked("/passport/UserLogin.aspx?"));
	}

	@Test
	public void theOptionsCheckForAnUpdateAndLogOut() throws Exception {
		login("anna", "garden1");
		OptionListActivity options = options();
		ContentPagesTest.tap(options, "Check for updates");
		// The update dialog shows the server's version and notes; the negative button closes it.
		dialogShowing("New version\uff1a1.1\nWhat is new\uff1aFaster pages").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

		// With the server down, logout ends in a logout_failed toast with the progress dialog
		// gone, and the options stay open.
		server.stop();
		ContentPagesTest.tap(options, "Log out");
		dialogShowing("Log out now?").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> options.getString(R.string.logout_failed).equals(ShadowToast.getTextOfLatestToast()) && !OptionListActivity.getProgressDialog(options).isShowing());
		// After a restart and a new login, the second logout closes the options with result code
		// 10099 and clears the login state in both the app and the server.
		startServer();
		login("anna", "garden1");
		ContentPagesTest.tap(options, "Log out");
		dialogShowing("Log out now?").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> options.isFinishing());
		assertFalse(MyApplication.isLoggedIn);
		assertFalse(server.state.named("anna").loggedIn);
		assertEquals(10099, shadowOf(options).getResultCode());
	}

	@Test
	public void theAlarmsCheckNotifiesOnlyWhenTheServerHasNewContent() throws Exception {
		LocalSettingsActivity settings = open(options(), "Settings", LocalSettingsActivity.class);
		// Row 0 of the local settings starts CheckNewService.
		shadowOf(settings.getListView()).performItemClick(0);
		assertEquals(CheckNewService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

		// The first check only records the server's last ID, 5, and posts nothing; once LastID is
		// 7 the next check posts one notification.
		new CheckAlarmReceiver().onReceive(app, new Intent());
		waitFor(() -> app.getSharedPreferences("cn.zhui.client3107867_preferences", 0).getString("lastID", "").equals("5"));
		assertEquals(0, shadowOf(notifications).size());

		server.state.section("News").getElementsByTagName("LastID").item(0).setTextContent("7");
		new CheckAlarmReceiver().onReceive(app, new Intent());
		waitFor(() -> shadowOf(notifications).size() == 1);
		Notification notification = shadowOf(notifications).getAllNotifications().get(0);
		assertEquals("New articles in the shop news", shadowOf(notification).getContentText());
		assertEquals(2, CheckAlarmReceiver.unreadTotal);

		// Opens the alert screen from the notification's saved intent; its positive button starts
		// a screen with NewLastID 7.
		AlarmAlert alert = Robolectric.buildActivity(AlarmAlert.class, shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
		dialogShowing("New articles in the shop news").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> alert.isFinishing());
		assertEquals(7, shadowOf(alert).getNextStartedActivity().getLongExtra("NewLastID", 0));
	}
}
