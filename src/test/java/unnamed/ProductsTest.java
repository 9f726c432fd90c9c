/*
 * Drives the shop's product screens against the stub server that ServerTest starts fresh for each
 * test. Each test opens the shop page, moves on by tapping visible texts, and then polls the main
 * looper until the screen or the server's recorded state shows the result. Assertions check both
 * sides: what the screens show, through texts and the hosted view, and what the server received,
 * through asked request counts and server.state. drawnUntil is used where a change only shows once
 * the window has been drawn. The tests rely on the server's seeded data, such as item 21 and its
 * two comments.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.LoginActivity;
import cn.zhui.client3107867.view.BaseMenuBar;
import cn.zhui.client3107867.view.WeShopCommentListView;
import cn.zhui.client3107867.view.WeShopDetailPageView;
import server.ShopState;

/** The product detail, the product page, the comments and the favourites, from the shop's page. */
public class ProductsTest extends ServerTest {

	/** Draws the screen (which runs its animations) until the condition holds. */
	private static void drawnUntil(BaseActivity screen, Condition condition) throws Exception {
		// The bitmap and canvas are made once and reused by every poll, so each iteration only
		// redraws the window.
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		// waitFor idles the looper before each check, and the condition draws the whole decor view
		// before testing, so each check sees the screen as it stands after a drawn frame.
		waitFor(() -> {
			screen.getWindow().getDecorView().draw(canvas);
			return condition.holds();
		});
	}

	@Test
	public void theProductPageShowsTheProductItsFavouriteGoesOffAndOnAndARepliesIsSentAndDeleted() throws Exception {
		// The description arrives asynchronously after the page opens, so the test waits for it
		// before checking the other texts all at once.
		BaseActivity page = ContentPagesTest.open(shop(), "Garden rake");
		waitFor(() -> texts(page).contains("Sturdy and light."));
		assertTrue(texts(page).containsAll(List.of("Garden rake", "$12.50", "Market Street shop", "Kettle", "Wool scarf", "The handle could be longer.")));

		// Opening the owner screen must cause exactly one user-info request for that uid.
		BaseActivity owner = ContentPagesTest.open(page, "The owner");
		assertTrue(texts(owner).contains("mei"));
		assertEquals(1, asked("/weshop/user/WsUserInfo.aspx?hpUid=1001"));

		ContentPagesTest.tap(page, "All pictures");
		// All pictures starts a new activity, so it is built from the intent that the page
		// started, and its hosted group must hold two pictures.
		BaseActivity pictures = Robolectric.buildActivity(BaseActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
		assertEquals(2, ((ViewGroup) hosted(pictures)).getChildCount());

		WeShopDetailPageView view = (WeShopDetailPageView) hosted(page);
		// Item 21 starts out favourited, so the first click removes it. The wait needs both the
		// client's detail and the server's favourites to agree.
		page.findViewById(R.id.detail_favorite).performClick();
		waitFor(() -> !WeShopDetailPageView.getDetail(view).item.favorited && !user().favorites.contains("21"));
		// The second click adds it back, and indexOf == 0 checks that it went to the front. Only
		// one add request is counted, so the first click went through some other request.
		page.findViewById(R.id.detail_favorite).performClick();
		waitFor(() -> user().favorites.indexOf("21") == 0);
		assertEquals(1, asked("/weshop/item/WsUserFavAdd.aspx?ItemId=21&gid=3"));

		((EditText) page.findViewById(R.id.detail_input)).setText("Thank you, Ben");
		// Sending must clear the input and show the reply, and the server stores the new comment
		// at index 0.
		ContentPagesTest.tap(page, "Send");
		waitFor(() -> ((EditText) page.findViewById(R.id.detail_input)).length() == 0 && texts(page).contains("Thank you, Ben"));
		assertEquals("Thank you, Ben", server.state.comments.get("21").get(0).text);
		// The toast record is reset, so the latest toast can only come from the second send, whose
		// input is now empty.
		ShadowToast.reset();
		ContentPagesTest.tap(page, "Send");
		waitFor(() -> "Write something first".equals(ShadowToast.getTextOfLatestToast()));

		// The reply's removal only shows after drawing, hence drawnUntil. After it the server is
		// back to the two seeded comments.
		ContentPagesTest.tap(page, "Delete");
		drawnUntil(page, () -> !texts(page).contains("Thank you, Ben"));
		assertEquals(2, server.state.comments.get("21").size());
	}

	@Test
	public void addToCartAsksForALoginThenRaisesTheServersCartCount() throws Exception {
		BaseActivity page = ContentPagesTest.open(shop(), "Garden rake");
		waitFor(() -> texts(page).contains("$12.50"));
		// The first Add to cart only opens the sku panel. Picking a sku and tapping + raises the
		// quantity to 2, so 12.50 becomes 25.00.
		ContentPagesTest.tap(page, "Add to cart");
		waitFor(() -> page.findViewById(R.id.detail_sku).getVisibility() == View.VISIBLE && texts(page).contains("Wide head"));
		ContentPagesTest.tap(page, "Wide head");
		ContentPagesTest.tap(page, "+");
		waitFor(() -> texts(page).contains("$25.00"));
		// No user is logged in yet, so this Add to cart starts LoginActivity instead of adding to
		// the cart.
		ContentPagesTest.tap(page, "Add to cart");
		Intent login = shadowOf(page).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

		// The login screen is built from the started intent and logged in, and the test waits
		// until it finishes, which means the login succeeded.
		LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
		((EditText) screen.findViewById(R.id.login_username)).setText("anna");
		((EditText) screen.findViewById(R.id.login_password)).setText("garden1");
		screen.findViewById(R.id.login_save).performClick();
		waitFor(() -> screen.isFinishing());
		// After the login the tap reaches the server, and the user's cart grows to three entries.
		// The new third entry records item 21, the chosen sku and quantity 2.
		ContentPagesTest.tap(page, "Add to cart");
		waitFor(() -> user().cart.size() == 3);
		assertEquals("anna", user().name);
		assertEquals("21 212 2", user().cart.get(2).itemId + " " + user().cart.get(2).skuId + " " + user().cart.get(2).quantity);
		// Afterwards the page starts the cart screen, carrying the ShopCartListInfo extra.
		waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
		assertTrue(shadowOf(page).getNextStartedActivity().hasExtra("ShopCartListInfo"));
	}

	@Test
	public void commentsLoadApprovalsCountOncePerUserTheirOwnIsDeletedAndMoreLoadsPageTwo() throws Exception {
		BaseActivity shop = shop();
		BaseActivity rate = ContentPagesTest.open(shop, "Rate the reviews");
		waitFor(() -> texts(rate).contains("Likes 3"));
		// The first approval raises Likes 3 to Likes 4. A second tap by the same user is refused
		// with a toast, and the count stays at 4.
		ContentPagesTest.tap(rate, "Likes 3");
		waitFor(() -> texts(rate).contains("Likes 4"));
		ContentPagesTest.tap(rate, "Likes 4");
		waitFor(() -> "You have approved this comment already".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(texts(rate).contains("Likes 4"));
		BaseMenuBar menu = (BaseMenuBar) rate.findViewById(R.id.base_menubar);
		// The item's comment list is taken off the server and kept in held, so it can be put back
		// later.
		List<ShopState.Comment> held = server.state.comments.remove("21");
		BaseMenuBar.getRefreshListener(menu).onRefresh();
		// The refresh sends a second approval-list request. The sleep and idle let any late
		// response reach the screen, and with no list on the server the old rows must still show.
		waitFor(() -> asked("/weshop/item/WsCommentApprovalList") == 2);
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(texts(rate).contains("Likes 4"));
		// An empty list on the server does replace the rows, and putting held back restores Likes
		// 4.
		server.state.comments.put("21", new ArrayList<ShopState.Comment>());
		BaseMenuBar.getRefreshListener(menu).onRefresh();
		waitFor(() -> !texts(rate).contains("Likes 4"));
		server.state.comments.put("21", held);
		BaseMenuBar.getRefreshListener(menu).onRefresh();
		waitFor(() -> texts(rate).contains("Likes 4"));
		ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = network.getActiveNetworkInfo();
		// With no active network, a tap must not open the progress dialog. The saved network info
		// is put back so that later steps are online.
		shadowOf(network).setActiveNetworkInfo(null);
		ContentPagesTest.tap(rate, "Likes 4");
		assertFalse(WeShopCommentListView.getProgressDialog((WeShopCommentListView) hosted(rate)).isShowing());
		shadowOf(network).setActiveNetworkInfo(online);

		// Adds 21 comments to the front, with ids 100 to 120. Together with the two seeded ones,
		// item 21 then has 23 comments.
		for (int i = 0; i < 21; i++) {
			ShopState.Comment comment = new ShopState.Comment();
			comment.id = 100 + i;
			comment.author = "Dora";
			comment.text = "Note " + i;
			comment.time = "2026-04-01";
			server.state.comments.get("21").add(0, comment);
		}
		comment(shop, "Reviews of the garden rake");
	}

	/**
	 * Checks paging and an own comment on the reviews list. The first page holds 20 comments, and
	 * loading more adds the remaining 3 to make 23.
	 */
	private void comment(BaseActivity shop, String item) throws Exception {
		BaseActivity reviews = ContentPagesTest.open(shop, item);
		WeShopCommentListView view = (WeShopCommentListView) hosted(reviews);
		cn.zhui.client3107867.component.XListView list = WeShopCommentListView.getListView(view);
		waitFor(() -> WeShopCommentListView.getComments(view).size() == 20);
		list.startLoadMore();
		waitFor(() -> WeShopCommentListView.getComments(view).size() == 23);
		// Index 21 is the first of the two seeded comments, which sit behind the 21 added ones.
		// The second page was short, so lastPage is set.
		assertEquals("Sturdy and light.", WeShopCommentListView.getComments(view).get(21).content);
		assertTrue(list.lastPage);

		((EditText) reviews.findViewById(R.id.comments_input)).setText("Mine");
		// The sent comment appears at the top. The wait ends once drawing has removed it, and the
		// server count is back to 23.
		ContentPagesTest.tap(reviews, "Send");
		waitFor(() -> ((EditText) reviews.findViewById(R.id.comments_input)).length() == 0 && texts(reviews).contains("Mine"));
		ContentPagesTest.tap(reviews, "Delete");
		drawnUntil(reviews, () -> !WeShopCommentListView.getComments(view).get(0).content.equals("Mine"));
		assertEquals(23, server.state.comments.get("21").size());
	}

	@Test
	public void aFailedDetailLoadShowsTheErrorAndRetryLoadsIt() throws Exception {
		BaseActivity shop = shop();
		// The server is stopped before the detail opens, so the load fails and shows a dialog
		// whose positive button reads retry.
		server.stop();
		BaseActivity detail = ContentPagesTest.open(shop, "Garden rake in detail");
		AlertDialog error = ContentPagesTest.dialogWith(DialogInterface.BUTTON_POSITIVE);
		assertEquals(detail.getString(R.string.retry), error.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

		// startServer makes a new server on the same port and resets the login fields. Retry must
		// then load the full detail and leave the screen open.
		startServer();
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> texts(detail).contains("40 in stock"));
		assertTrue(texts(detail).containsAll(List.of("Garden rake", "Steel, 14 teeth", "15.00", "Buy", "1 Market Street", "2 reviews")));
		assertFalse(detail.isFinishing());
	}
}
