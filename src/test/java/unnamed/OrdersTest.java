/*
 * Covers the order screens reached from the shop page, changing the user's orders in server.state
 * directly and reading them back after actions. order finds an order of the logged-in user by id,
 * rows reads a list's row texts, and alert waits for a showing dialog with an exact message.
 * Screens opened by tapping use ContentPagesTest.open; those the app starts outside a tap are
 * built from the next started intent or from an intent made in the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.WeShopArgueActivity;
import cn.zhui.client3107867.main;
import server.ShopState;

/** My orders, an order's detail, its logistics and a dispute, from the shop's page. */
public class OrdersTest extends ServerTest {

	/**
	 * Searches the orders of the user whose login string UrlBuilder holds; an unknown id fails the
	 * test with that id as the message.
	 */
	private ShopState.Order order(String id) {
		for (ShopState.Order order : server.state.user(UrlBuilder.loginStr).orders) {
			if (order.id.equals(id)) {
				return order;
			}
		}
		throw new AssertionError(id);
	}

	private static List<String> rows(BaseActivity screen, int list) {
		return StartTest.rows((ListView) screen.findViewById(list));
	}

	/**
	 * Waits for a dialog that is showing with exactly this message, then returns it.
	 */
	private static AlertDialog alert(String message) throws Exception {
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void myOrdersListsTheServersOrdersNewestFirstByTheFilterAndTheOrderSuccessPageOpensThemWithTheCheckoutsOrderOnTop() throws Exception {
		BaseActivity shop = ProductsTest.shop();
		// Adds an order straight to the server state before the list loads.
		ShopState.Order empty = new ShopState.Order("4999", 4);
		empty.shopId = "7";
		user().orders.add(empty);
		// The first 14 texts are two orders of seven texts each.
		List<String> all = rows(ContentPagesTest.open(shop, "My orders"), R.id.my_order_list);
		assertEquals(Arrays.asList("Market Street shop", "To pay", "Garden rake, Steel head  $12.50 x 1", "Items: 1", "$18.50", "Pay now", "Cancel the order",
				"River Lane shop", "Shipped", "Tea towel, Blue  $4.50 x 2", "Items: 1", "$12.50", "Logistics", "Confirm receipt"), all.subList(0, 14));
		assertTrue(all.containsAll(Arrays.asList("Refund", "Order details", "Done", "Items: 2", "$48.90")));
		assertEquals(Arrays.asList("Market Street shop", "Done", "Wool scarf, Grey  $18.90 x 1", "Items: 2", "$48.90", "Logistics"),
				rows(ContentPagesTest.open(shop, "Finished orders"), R.id.my_order_list));

		// Starts the list filtered by FilterType=3 through the dispatcher; no order matches, so
		// the screen shows its empty message and its Home link starts main.
		ActionItem toShip = new ActionItem();
		toShip.type = 250;
		toShip.actionParam = "FilterType=3";
		ActionDispatcher.launchAction(shop, toShip, null);
		waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null);
		BaseActivity none = Robolectric.buildActivity(BaseActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
		assertTrue(StartTest.texts(none.getWindow().getDecorView()).contains("No orders awaiting shipment"));
		ContentPagesTest.tap(none, "Home");
		assertEquals(main.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());

		BaseActivity cart = ContentPagesTest.open(shop, "My cart");
		waitFor(() -> StartTest.texts(cart.getWindow().getDecorView()).contains("Garden rake"));
		ListView lines = (ListView) cart.findViewById(R.id.cart_list);
		// Iterates the laid-out children rather than the adapter so the click lands on the real
		// row's check area.
		for (int i = 0; i < lines.getChildCount(); i++) {
			if (StartTest.texts(lines.getChildAt(i)).contains("Garden rake")) {
				lines.getChildAt(i).findViewById(R.id.check_area).performClick();
			}
		}
		BaseActivity checkout = ContentPagesTest.open(cart, "Check out");
		waitFor(() -> StartTest.texts(checkout.getWindow().getDecorView()).contains("$18.50"));
		ContentPagesTest.tap(checkout, "Submit the order");
		waitFor(() -> shadowOf(checkout).getNextStartedActivity() != null);
		// Builds the success page from an intent made here, with buyok set; from it, My orders
		// starts with the new order's three texts, the page's result code is 1, and the list from
		// before follows from index 7.
		ActionItem paid = new ActionItem();
		paid.pageType = 200003;
		BaseActivity finish = Robolectric.buildActivity(BaseActivity.class, new Intent(app, BaseActivity.class).putExtra("buyok", true).putExtra("ActionItem", paid)).setup().get();
		List<String> now = rows(ContentPagesTest.open(finish, "My orders"), R.id.my_order_list);
		assertEquals(1, shadowOf(finish).getResultCode());
		assertEquals(Arrays.asList("Market Street shop", "To pay", "Garden rake, Steel head  $12.50 x 1"), now.subList(0, 3));
		assertEquals(all, now.subList(7, now.size()));
	}

	@Test
	public void theDetailShowsItemsAndReceiverAndConfirmingReceiptMovesTheShippedOrderOn() throws Exception {
		BaseActivity orders = ContentPagesTest.open(ProductsTest.shop(), "My orders");
		// Tapping the Shipped status opens the order's detail; only the start of its second line
		// is fixed.
		List<String> shipped = rows(ContentPagesTest.open(orders, "Shipped"), R.id.order_detail_list);
		assertEquals("Shipped", shipped.get(0));
		assertTrue(shipped.get(1).startsWith("Order 5002 of River Lane shop, "));
		assertEquals(Arrays.asList("Goods $9.00, delivery $3.50: $12.50", "Li Lei", "8 Lakeside Road", "Tea towel", "Blue", "$4.50", "Qty: 2"),
				shipped.subList(2, shipped.size()));

		// Receipt takes two confirmations; the server state then reads 4 and a detail page is
		// started.
		ContentPagesTest.tap(orders, "Confirm receipt");
		alert("Confirm receipt: order 5002?").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		alert("You received order 5002. Tell us how you like it").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(4, order("5002").state);
		waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
		BaseActivity received = Robolectric.buildActivity(BaseActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
		assertTrue(rows(received, R.id.order_detail_list).containsAll(Arrays.asList("To review", "Tea towel", "Dispute")));
		assertTrue(StartTest.texts(received.getWindow().getDecorView()).containsAll(Arrays.asList("Logistics", "Ask for a refund")));

		// The first refund request moves the order to state 6; a second is refused with a message
		// naming the current state.
		ContentPagesTest.tap(received, "Ask for a refund");
		alert("You asked for a refund of order 5002");
		assertEquals(6, order("5002").state);
		ContentPagesTest.tap(received, "Ask for a refund");
		alert("Order 5002 is in the state Refund, where that can't be done");
	}

	@Test
	public void theLogisticsShowTheShippedOrdersTrail() throws Exception {
		BaseActivity logistics = ContentPagesTest.open(ContentPagesTest.open(ProductsTest.shop(), "My orders"), "Logistics");
		waitFor(() -> StartTest.texts(logistics.getWindow().getDecorView()).contains("Sent 2 days 4 hours ago"));
		assertTrue(StartTest.texts(logistics.getWindow().getDecorView()).containsAll(Arrays.asList("SF Express", "Waybill number SF1002003004",
				"SF Express SF1002003004")));
		assertTrue(rows(logistics, R.id.logistic_steps).containsAll(Arrays.asList("Out for delivery", "Arrived at the Hangzhou sorting centre",
				"Picked up at the River Lane shop")));
		// Expects the logistics of order 5002 to be asked for twice.
		assertEquals(2, asked("/weshop/order/WsOrderLogistic.aspx?TID=5002&"));

		// A step one week old, formatted like the server's other steps.
		String weekAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 7 * 24 * 3600000L));
		order("5002").trail.clear();
		order("5002").trail.addAll(Arrays.asList(new String[] {"2025-03-03 09:00:00", "Picked up"}, new String[] {"2025-03-10 09:00:00", "Sorted"},
				new String[] {weekAgo, "Delivered"}));
		BaseActivity again = ContentPagesTest.open(ContentPagesTest.open(ProductsTest.shop(), "My orders"), "Logistics");
		// substring(5, 10) of yyyy-MM-dd HH:mm:ss is the month and day, which the steps list shows
		// for each entry.
		waitFor(() -> rows(again, R.id.logistic_steps).containsAll(Arrays.asList("Delivered", weekAgo.substring(5, 10))));
		assertTrue(rows(again, R.id.logistic_steps).containsAll(Arrays.asList("03-10", "03-03")));
	}

	@Test
	public void aDisputeReachesTheServerWithItsTextAnEmptyOneIsRefusedAndTheDetailLoadsAgain() throws Exception {
		BaseActivity done = ContentPagesTest.open(ContentPagesTest.open(ProductsTest.shop(), "Finished orders"), "Done");
		ContentPagesTest.tap(done, "Dispute");
		// peek leaves the for-result start queued so it can be taken again after the dispute is
		// sent.
		Intent intent = shadowOf(done).peekNextStartedActivityForResult().intent;
		assertEquals("TID=5000&ItemID=48", ((ActionItem) intent.getSerializableExtra("ActionItem")).actionParam);
		WeShopArgueActivity argue = Robolectric.buildActivity(WeShopArgueActivity.class, intent).setup().get();
		// An empty message is refused with a toast and leaves the order state at 5.
		ContentPagesTest.tap(argue, "Send to the shop");
		waitFor(() -> "Say what is wrong with the order".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(5, order("5000").state);

		((EditText) argue.findViewById(R.id.argue_message)).setText("The scarf is torn");
		ContentPagesTest.tap(argue, "Send to the shop");
		waitFor(argue::isFinishing);
		// A sent dispute is stored as item id, colon, text; the state moves to 6 and the screen
		// finishes.
		assertEquals(Arrays.asList("48: The scarf is torn"), order("5000").disputes);
		assertEquals(6, order("5000").state);
		// The dispute screen's result is passed to the detail by hand, which then loads again.
		shadowOf(done).receiveResult(shadowOf(done).getNextStartedActivityForResult().intent, 60235, null);
		waitFor(() -> rows(done, R.id.order_detail_list).containsAll(Arrays.asList("Refund", "Disputed", "Dispute the refund")));
		assertEquals(2, asked("/weshop/order/WsOrderDetail.aspx?TID=5000&"));

		server.stop();
		ContentPagesTest.tap(done, "Dispute the refund");
		WeShopArgueActivity offline = Robolectric.buildActivity(WeShopArgueActivity.class, shadowOf(done).getNextStartedActivityForResult().intent).setup().get();
		((EditText) offline.findViewById(R.id.argue_message)).setText("Still torn");
		// Clearing toasts first makes the wait see only a toast from this send; offline, the
		// progress dialog closes and the screen stays open.
		ShadowToast.reset();
		ContentPagesTest.tap(offline, "Send to the shop");
		waitFor(() -> ShadowToast.getLatestToast() != null && !WeShopArgueActivity.getProgressDialog(offline).isShowing());
		assertFalse(offline.isFinishing());
	}
}
