/*
 * Checks the shop screens reached from the home page's Shop group against the stub server. Tests
 * either tap visible texts or use run to dispatch an action item directly, with a chosen type and
 * parameters. says waits for a showing alert with the exact message and then dismisses it, so a
 * later says cannot match the same dialog again. opened builds the activity that a screen started,
 * once one has been started. Assertions compare the screens with the server's requests and with
 * its state, which the tests sometimes change directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.BaseMenuBar;

/** The shop home, the shop's location and the shop actions, from the home page's Shop group. */
public class ShopsTest extends ServerTest {

	/** Waits for the message dialog that says message, and closes it. */
	private static void says(String message) throws Exception {
		// getMessage yields a CharSequence, and String.valueOf turns it into a String for the
		// exact comparison.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
	}

	/** Runs an action of that type and param, with the extra param, as a page's action would. */
	private static void run(BaseActivity from, int type, String param, String extra) {
		// The item carries only a type and a parameter. The extra parameter and the two null
		// arguments are passed to launchActionWithProgress as given.
		ActionItem item = new ActionItem();
		item.type = type;
		item.actionParam = param;
		ActionDispatcher.launchActionWithProgress(from, item, extra, null, null);
	}

	private static BaseActivity opened(BaseActivity from) throws Exception {
		waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		return Robolectric.buildActivity(BaseActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
	}

	@Test
	public void theShopHomeShowsTheServersProductsByCategoryAndAProductOpensItsPage() throws Exception {
		BaseActivity shop = shop();
		BaseActivity home = ContentPagesTest.open(shop, "Shop home");
		assertTrue(texts(home).containsAll(List.of("Market Street shop", "Garden", "Kitchen", "Garden rake", "$12.50", "Kettle", "$24.00")));
		BaseActivity kettle = ContentPagesTest.open(home, "Kettle");
		waitFor(() -> texts(kettle).contains("5 people like this"));
		assertTrue(texts(kettle).containsAll(List.of("Kettle", "$24.00", "Market Street shop")));
		// Opening the kettle must cause exactly one detail request, for ItemID=35.
		assertEquals(1, asked("/weshop/item/WsItemDetail.aspx?ItemID=35"));

		// The category page lists only that category's products. A refresh requests the same URL
		// again, which makes the count 2.
		BaseActivity kitchen = ContentPagesTest.open(home, "Kitchen");
		assertTrue(texts(kitchen).containsAll(List.of("Market Street shop: Kitchen", "Kettle")));
		assertFalse(texts(kitchen).contains("Garden rake"));
		BaseMenuBar.getRefreshListener((BaseMenuBar) kitchen.findViewById(R.id.base_menubar)).onRefresh();
		waitFor(() -> asked("/weshop/shop/wsindex.aspx?ShopID=7&GroupID=4") == 2);
	}

	@Test
	public void theShopsLocationShowsItsAddressAndPageAndItsPhoneDials() throws Exception {
		BaseActivity place = ContentPagesTest.open(shop(), "Our shop");
		assertTrue(texts(place).containsAll(List.of("Market Street shop", "Old town", "1 Market Street", "Ten percent off garden tools this week")));
		WebView page = ContentPagesTest.find(place.getWindow().getDecorView(), WebView.class);
		// The shop's web page must have loaded a URL ending in /web/visit.
		assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/web/visit"));
		ContentPagesTest.tap(place, "4001234567");
		Intent dial = shadowOf(place).getNextStartedActivity();
		// Action and data are joined into one string, so a single assertion checks both the dial
		// action and the tel number.
		assertEquals(Intent.ACTION_DIAL + " tel:4001234567", dial.getAction() + " " + dial.getData());
	}

	@Test
	public void aSearchFindsAShopByItsKeywordButNotByAWrongOne() throws Exception {
		BaseActivity shop = shop();
		BaseActivity found = ContentPagesTest.open(shop, "Find a shop");
		waitFor(() -> texts(found).contains("Market Street shop"));
		// A found shop opens the shop home, which is marked by the ShopHomeIndex extra.
		assertTrue(ContentPagesTest.open(found, "Market Street shop").getIntent().hasExtra("ShopHomeIndex"));

		// A keyword with no match must give the message and start no activity.
		run(shop, 260, "", "&Keyword=volcano");
		says("No shop is called volcano");
		assertNull(shadowOf(shop).getNextStartedActivity());
	}

	@Test
	public void joiningOpeningAShopAndCollectingChangeTheServersState() throws Exception {
		BaseActivity shop = shop();
		ContentPagesTest.tap(shop, "Join the shop");
		// The first join records shop 7 for the user, and a second join is refused.
		says("Welcome to Market Street shop, member 1");
		assertEquals(List.of("7"), user().joinedShops);
		ContentPagesTest.tap(shop, "Join the shop");
		says("You are a member of Market Street shop already");

		ContentPagesTest.tap(shop, "Open a shop of your own");
		says("Your shop Garden corner is open");
		assertEquals(List.of("Garden corner"), user().madeShops);

		// The favourite is removed first, so collecting has to add it back, and it must go to the
		// front.
		user().favorites.remove("21");
		ContentPagesTest.tap(shop, "Collect the garden rake");
		says("Added to your favourites");
		assertEquals(0, user().favorites.indexOf("21"));
	}

	@Test
	public void aReplyShowsOnTheProductAndAnEmptyComplaintIsRefused() throws Exception {
		BaseActivity shop = shop();
		// Dispatching this action with a text posts a reply and opens the product, which shows it.
		// The server stores the reply first for item 21.
		run(shop, 235, "ItemID=21", "&text=Lovely%20rake");
		BaseActivity product = opened(shop);
		waitFor(() -> texts(product).contains("Lovely rake"));
		assertEquals("Lovely rake", server.state.comments.get("21").get(0).text);

		ContentPagesTest.tap(shop, "Complain about the shop");
		says("Thank you, Market Street shop will answer you soon");
		// A complaint with an empty Text is refused. Only the complaint from the tap is stored,
		// with its text in slot 1.
		run(shop, 262, "ShopID=7&Text=", "");
		says("Write what went wrong first");
		assertEquals(1, user().complaints.size());
		assertEquals("The door was locked at noon", user().complaints.get(0)[1]);
	}

	@Test
	public void theBalanceShowsTheServersFigureLessThePaidOrders() throws Exception {
		BaseActivity shop = shop();
		// The balance is credit less paid orders: 200.00 - 61.40 = 138.60. Once the first order's
		// state is set to 2, the balance reads 120.10, so the paid total has become 79.90.
		assertTrue(texts(ContentPagesTest.open(shop, "My balance")).containsAll(List.of("Credit", "$200.00", "Paid orders", "$61.40", "$138.60")));
		user().orders.get(0).state = 2;
		assertTrue(texts(ContentPagesTest.open(shop, "My balance")).contains("$120.10"));
	}
}
