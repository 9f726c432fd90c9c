/*
 * Checks the user-facing screens against the stub server: phone login, the account centre's order
 * badges, check-in, friends' news, person pages and messages. Each test either opens a screen from
 * the shop page or starts from the home menu. It then drives the screen by tapping texts and
 * setting inputs, and waits on the looper for the result. Outcomes are checked in server.state and
 * in request counts, so a test only passes if the screen really talked to the server. Some tests
 * change the server's state or stop it in order to reach other outcomes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.MyApplication;
import cn.zhui.client3107867.main;
import cn.zhui.client3107867.view.WeShopFriendDynamicView;
import cn.zhui.client3107867.view.WeShopMessageHistoryListView;
import cn.zhui.client3107867.view.WeShopUserInfoView;
import server.ShopState;

/** Login by phone, the user centre, the personal centre's check-in, friends' news, the person page, messages. */
public class UserCentreTest extends ServerTest {

	@Test
	public void aPhoneLogsInWithTheCodeTheServerSentWhileAMalformedNumberAndAWrongCodeAreRefused() throws Exception {
		BaseActivity shop = shop();
		BaseActivity login = ContentPagesTest.open(shop, "Log in by phone");
		// The terms screen's web view must load the server_url base plus /web/terms.
		BaseActivity terms = ContentPagesTest.open(login, "Terms of use");
		waitFor(() -> shadowOf(ContentPagesTest.find(terms.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl() != null);
		assertEquals(app.getString(R.string.server_url) + "/web/terms", shadowOf(ContentPagesTest.find(terms.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
		((EditText) login.findViewById(R.id.weshop_login_phone)).setText("1380013800x");
		ContentPagesTest.tap(login, "Send code");
		AlertDialog refused = ContentPagesTest.dialogWith(DialogInterface.BUTTON_POSITIVE);
		assertTrue(StartTest.texts(refused.getWindow().getDecorView()).contains("That is not a mobile phone number"));
		assertFalse(login.findViewById(R.id.weshop_login_send).isEnabled());
		assertTrue(server.state.phoneCodes.isEmpty());

		// The login screen is opened again because the send button on the first one is now
		// disabled.
		login = ContentPagesTest.open(shop, "Log in by phone");
		((EditText) login.findViewById(R.id.weshop_login_phone)).setText("13800138000");
		ContentPagesTest.tap(login, "Send code");
		waitFor(() -> server.state.phoneCodes.containsKey("13800138000"));
		((EditText) login.findViewById(R.id.weshop_login_code)).setText("abc");
		ContentPagesTest.tap(login, "Log in");
		waitFor(() -> "The code is wrong".equals(ShadowToast.getTextOfLatestToast()));

		((EditText) login.findViewById(R.id.weshop_login_code)).setText(server.state.phoneCodes.get("13800138000"));
		ContentPagesTest.tap(login, "Log in");
		final BaseActivity done = login;
		// The finished login screen means the login succeeded. The server's user, found by the
		// app's login string, has that phone number, is logged in, and its name shows on the
		// account page.
		waitFor(done::isFinishing);
		ShopState.User phoneUser = server.state.user(MyApplication.loginUser.loginStr);
		assertEquals("13800138000", phoneUser.phone);
		assertTrue(phoneUser.loggedIn);
		assertTrue(texts(ContentPagesTest.open(shop, "My account")).contains(phoneUser.name));
	}

	@Test
	public void theUserCentreCountsTheServersOrdersByStateAndItsGroupsOpenTheirActions() throws Exception {
		BaseActivity shop = shop();
		// The added order has state 1 and is added before the centre opens, so it counts toward
		// the pending-payment badge of 2. Categories with no orders hide their badge instead of
		// showing it.
		user().orders.add(new ShopState.Order("5004", 1));
		BaseActivity centre = ContentPagesTest.open(shop, "My account");
		final WeShopUserInfoView view = ContentPagesTest.find(centre.getWindow().getDecorView(), WeShopUserInfoView.class);
		waitFor(() -> WeShopUserInfoView.getLoadingView(view).getVisibility() == View.GONE);
		assertEquals("2", WeShopUserInfoView.getPendingPaymentBadge(view).getText().toString());
		assertEquals("1", WeShopUserInfoView.getShippedBadge(view).getText().toString());
		assertEquals("1", WeShopUserInfoView.getRefundBadge(view).getText().toString());
		assertEquals(View.GONE, WeShopUserInfoView.getPendingShipmentBadge(view).getVisibility());
		assertEquals(View.GONE, WeShopUserInfoView.getPendingReviewBadge(view).getVisibility());
		assertTrue(texts(centre).contains(user().name));

		BaseActivity news = ContentPagesTest.open(centre, "News from your friends");
		assertNotNull(ContentPagesTest.find(news.getWindow().getDecorView(), WeShopFriendDynamicView.class));

		server.stop();
		// Cached HTTP responses are deleted so the refresh cannot be served from cache while the
		// server is down. The refresh must then end with a toast and the loading view hidden.
		for (File kept : new File(app.getCacheDir(), "http").listFiles()) {
			kept.delete();
		}
		ShadowToast.reset();
		WeShopUserInfoView.refresh(view);
		waitFor(() -> ShadowToast.getLatestToast() != null && WeShopUserInfoView.getLoadingView(view).getVisibility() == View.GONE);
	}

	@Test
	public void theMemberChecksInOnceADayAndTheServerRefusesASecond() throws Exception {
		final BaseActivity page = ContentPagesTest.open(shop(), "My page");
		assertTrue(texts(page).contains("Checked in days: 0"));
		// Checking in raises the day count to 1 and relabels the button Checked in.
		ContentPagesTest.tap(page, "Check in");
		waitFor(() -> texts(page).contains("Checked in days: 1"));
		assertTrue(texts(page).contains("Checked in"));
		assertEquals(1, user().checkIns.size());

		// A second tap still sends a request, which makes the count 2. Calling the API directly
		// shows the server's refusal, and the check-in count stays 1.
		ContentPagesTest.tap(page, "Checked in");
		waitFor(() -> asked("/weshop/user/WsCheckIn") == 2);
		DataResponse again = ApiClient.checkIn(page, user().id);
		assertFalse(again.status.success);
		assertEquals("You have already checked in today", again.status.message);
		assertEquals(1, user().checkIns.size());
		assertTrue(texts(page).contains("Checked in days: 1"));
	}

	@Test
	public void friendsNewsListsTheFriendsItemsAndTheFriendsNameOpensThePersonPage() throws Exception {
		final BaseActivity news = ContentPagesTest.open(shop(), "Friends' news");
		waitFor(() -> texts(news).contains("Garden days are on"));
		assertTrue(texts(news).contains("My new teapot"));

		// Tapping the friend's name opens a person page whose web view is filled through
		// loadDataWithBaseURL with HTML that names the friend. There is exactly one request for
		// that user's id.
		BaseActivity person = ContentPagesTest.open(news, "mei");
		final WebView web = ContentPagesTest.find(person.getWindow().getDecorView(), WebView.class);
		waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h2>mei</h2>"));
		assertTrue(texts(person).contains("mei"));
		assertEquals(1, asked("/weshop/user/WsPersonPage.aspx?UserID=" + server.state.named("mei").id));
	}

	@Test
	public void theMenusMessagesShowTheFriendsMessageAndOneSentJoinsTheHistory() throws Exception {
		final main home = home();
		// The shop page is opened first. The menu's messages entry then starts the chat screen
		// from home.
		shop(home);
		ContentPagesTest.tap(home, home.getString(R.string.menu));
		ContentPagesTest.tap(home, home.getString(R.string.menubar__mymsg));
		final BaseActivity chat = Robolectric.buildActivity(BaseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		final WeShopMessageHistoryListView view = ContentPagesTest.find(chat.getWindow().getDecorView(), WeShopMessageHistoryListView.class);
		waitFor(() -> texts(chat).contains("Hello! Have you seen the new garden tools?"));
		assertTrue(texts(chat).contains("Messages with mei"));

		((EditText) chat.findViewById(R.id.send_message_input)).setText("Yes, I bought a rake");
		// After sending, the message joins the history rows and the input is cleared. The server's
		// last message holds that text, from the current user, to the friend.
		ContentPagesTest.tap(chat, "Send");
		waitFor(() -> StartTest.rows(WeShopMessageHistoryListView.getListView(view)).contains("Yes, I bought a rake"));
		assertEquals("", WeShopMessageHistoryListView.getInputView(view).getMessage());
		ShopState.Message sent = server.state.messages.get(server.state.messages.size() - 1);
		assertEquals("Yes, I bought a rake", sent.text);
		assertEquals(user(), sent.from);
		assertEquals("mei", sent.to.name);
	}
}
