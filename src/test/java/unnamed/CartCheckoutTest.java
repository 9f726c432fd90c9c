/*
 * Tests the shop's cart, checkout, buy now and payment screens against the test server, checking
 * both what the screens show and what the server's shop state records for the user. Screens are
 * opened through ContentPagesTest from the shop page, and each check waits by polling because
 * loading and sending run in the background. The helpers depend on one another: checkout ticks a
 * row of a cart that cart has already loaded, count changes a quantity through the range dialog a
 * row opens, and dialog waits for the latest showing dialog with a given text. Assertions on the
 * server side read user() state directly, so they see what the app actually sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.w3c.dom.NodeList;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.PaylistActivity;
import cn.zhui.client3107867.WeShopPayActivity;
import cn.zhui.client3107867.component.MyRange;
import server.ShopState;

/** The cart, the checkout, buy now and pay, from the shop's page. */
public class CartCheckoutTest extends ServerTest {

	/**
	 * Waits for the Tea towel line because rows only exist once the server's cart has loaded, and
	 * row can find laid-out rows only.
	 */
	private BaseActivity cart() throws Exception {
		BaseActivity cart = ContentPagesTest.open(shop(), "My cart");
		waitFor(() -> texts(cart).contains("Tea towel"));
		return cart;
	}

	/** The cart's row that shows text. */
	private static View row(BaseActivity cart, String text) {
		// Only rows currently laid out as list children are searched; a row not on screen fails
		// with its text as the message.
		ListView list = (ListView) cart.findViewById(R.id.cart_list);
		for (int i = 0; i < list.getChildCount(); i++) {
			if (StartTest.texts(list.getChildAt(i)).contains(text)) {
				return list.getChildAt(i);
			}
		}
		throw new AssertionError(text);
	}

	/**
	 * The latest dialog is re-read on each poll, so a dialog that replaced an older one is the one
	 * returned.
	 */
	private static Dialog dialog(String text) throws Exception {
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& StartTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
		return ShadowDialog.getLatestDialog();
	}

	/**
	 * Tapping the row's item area opens a dialog with a MyRange number field; the count is typed
	 * there and the positive button sends it.
	 */
	private static void count(BaseActivity cart, String row, String count) throws Exception {
		row(cart, row).findViewById(R.id.cart_item_id).performClick();
		AlertDialog dialog = ContentPagesTest.dialogWith(DialogInterface.BUTTON_POSITIVE);
		MyRange.accessNumberEdit(ContentPagesTest.find(dialog.getWindow().getDecorView(), MyRange.class)).setText(count);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	private BaseActivity checkout(BaseActivity cart) throws Exception {
		// Ticks the Garden rake line so only it, plus anything the caller ticked before, goes to
		// checkout.
		row(cart, "Garden rake").findViewById(R.id.check_area).performClick();
		BaseActivity checkout = ContentPagesTest.open(cart, "Check out");
		waitFor(() -> texts(checkout).contains("Market Street shop"));
		return checkout;
	}

	@Test
	public void theCartShowsTheServersLinesAndTheTickedTotalAndSendsACountAndARemoval() throws Exception {
		// Blanks every Spec element reading Blue across the server's document before the cart
		// loads, so one line has an empty spec.
		NodeList specs = server.state.section("Shop").getOwnerDocument().getElementsByTagName("Spec");
		for (int i = 0; i < specs.getLength(); i++) {
			if (specs.item(i).getTextContent().equals("Blue")) {
				specs.item(i).setTextContent("");
			}
		}
		BaseActivity cart = cart();
		// The total reads 0.00 because no line is ticked yet.
		assertTrue(texts(cart).containsAll(Arrays.asList("Market Street shop", "Garden rake", "$12.50", "1", "River Lane shop", "Tea towel", "$4.50", "2", "0.00")));
		ListView list = (ListView) cart.findViewById(R.id.cart_list);
		// The view made for the Tea towel row is rebound to Garden rake, which must show Steel
		// head, so rebinding replaces the spec text rather than keeping the old row's.
		View recycled = list.getAdapter().getView(list.getPositionForView(row(cart, "Tea towel")), null, list);
		list.getAdapter().getView(list.getPositionForView(row(cart, "Garden rake")), recycled, list);
		assertTrue(StartTest.texts(recycled).contains("Steel head"));
		list.performItemClick(row(cart, "Tea towel"), list.getPositionForView(row(cart, "Tea towel")), 0);
		BaseActivity towel = Robolectric.buildActivity(BaseActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
		waitFor(() -> texts(towel).containsAll(Arrays.asList("Tea towel", "$4.50", "River Lane shop")));
		row(cart, "Garden rake").findViewById(R.id.check_area).performClick();
		// Ticking the rake gives 12.50; ticking the River Lane group adds the towels, 12.50 + 2 ×
		// 4.50 = 21.50.
		waitFor(() -> texts(cart).contains("12.50"));
		row(cart, "River Lane shop").findViewById(R.id.cart_group_icon).performClick();
		waitFor(() -> texts(cart).contains("21.50"));

		count(cart, "Tea towel", "3");
		waitFor(() -> user().cart.get(1).quantity == 3 && texts(cart).contains("3"));
		// 31 is over the stock of 30 and must be refused.
		count(cart, "Tea towel", "31");
		dialog("Only 30 are in stock").dismiss();
		// 12345678901 is larger than the int range, yet it must still give the stock message, and
		// the stored quantity stays at 3.
		count(cart, "Tea towel", "12345678901");
		dialog("Only 30 are in stock").dismiss();
		assertEquals(3, user().cart.get(1).quantity);

		ContentPagesTest.tap(cart, "Remove");
		// After removing, one line remains, the item with id 61.
		waitFor(() -> user().cart.size() == 1 && !texts(cart).contains("Garden rake"));
		assertEquals("61", user().cart.get(0).itemId);
	}

	@Test
	public void checkoutShowsTheFreightSubmitsAnOrderOnceLeavingTheRestAndPaysOnlyOnceTheTestMarksItPaid() throws Exception {
		BaseActivity cart = cart();
		BaseActivity checkout = checkout(cart);
		// 18.50 is the rake's 12.50 plus the $6.00 freight shown in the order list.
		waitFor(() -> texts(checkout).contains("$18.50"));
		assertTrue(texts(checkout).containsAll(Arrays.asList("Receiver: Li Lei  13800000001", "8 Lakeside Road")));
		assertTrue(StartTest.rows((ListView) checkout.findViewById(R.id.order_cart_list)).containsAll(Arrays.asList("Garden rake", "$6.00", "No coupon")));
		assertEquals(1, asked("/weshop/order/WsOrderCartYunfeiCalculator"));
		((EditText) checkout.findViewById(R.id.edit_quantity)).setText("Leave it at the door");
		ContentPagesTest.tap(checkout, "Submit the order");
		waitFor(() -> shadowOf(checkout).peekNextStartedActivity() != null);
		ShopState.Order order = user().orders.get(user().orders.size() - 1);
		// The new order is recorded as id 6001 for shop 7, state 1, with the typed remark.
		assertEquals("6001 7 1 18.5 Leave it at the door", order.id + " " + order.shopId + " " + order.state + " " + order.total + " " + order.remark);
		// Only the ticked line was ordered, so item 61 stays in the cart.
		assertEquals("61", user().cart.get(0).itemId + (user().cart.size() == 1 ? "" : " and more"));
		Intent payment = shadowOf(checkout).getNextStartedActivity();
		assertEquals("6001", payment.getStringExtra("TIDs"));
		// A second submit of the same order is refused with a dialog.
		ContentPagesTest.tap(checkout, "Submit the order");
		dialog("This order has been submitted already");

		WeShopPayActivity pay = Robolectric.buildActivity(WeShopPayActivity.class, payment).setup().get();
		ContentPagesTest.tap(pay, "WeChat pay");
		((AlertDialog) dialog("I have paid")).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Confirming before the server marks the order paid leaves its state at 1.
		dialog("The payment has not arrived: the order is still to be paid.").dismiss();
		assertEquals(1, order.state);
		ContentPagesTest.tap(pay, "WeChat pay");
		AlertDialog check = (AlertDialog) dialog("I have paid");
		// Once the server marks 6001 paid, the same confirm closes the pay screen and starts the
		// thank-you page.
		assertTrue(server.state.markPaid("6001"));
		check.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> pay.isFinishing());
		BaseActivity done = Robolectric.buildActivity(BaseActivity.class, shadowOf(pay).getNextStartedActivity()).setup().get();
		assertTrue(texts(done).contains("Thank you! Your order is paid and will be sent soon."));
	}

	@Test
	public void checkoutOfBothShopsAddsBothFreightsAndARecycledRowsRemarkGoesToItsOwnShop() throws Exception {
		BaseActivity cart = cart();
		row(cart, "Tea towel").findViewById(R.id.check_area).performClick();
		BaseActivity checkout = checkout(cart);
		// Ticking both shops' lines gives 31.00 against 18.50 for the rake alone.
		waitFor(() -> texts(checkout).contains("$31.00"));
		ListView list = (ListView) checkout.findViewById(R.id.order_cart_list);
		View recycled = list.getAdapter().getView(0, null, list);
		int other = 1;
		// Looks for the first position after 0 whose fresh view has a remark field; the loop has
		// no bound, so the adapter must contain such a row.
		while (list.getAdapter().getView(other, null, list).findViewById(R.id.edit_quantity) == null) {
			other++;
		}
		// Rebinding the first row's view to that position means a remark typed into the reused
		// view must be sent for the shop it now shows.
		list.getAdapter().getView(other, recycled, list);
		((EditText) recycled.findViewById(R.id.edit_quantity)).setText("Ring twice");
		ContentPagesTest.tap(checkout, "Submit the order");
		waitFor(() -> shadowOf(checkout).peekNextStartedActivity() != null);
		// The earlier order of the pair is shop 7 with an empty remark, and the later one is shop
		// 8 with Ring twice.
		assertEquals("7  8 Ring twice", user().orders.get(user().orders.size() - 2).shopId + " " + user().orders.get(user().orders.size() - 2).remark
				+ " " + user().orders.get(user().orders.size() - 1).shopId + " " + user().orders.get(user().orders.size() - 1).remark);
		server.stop();
		ContentPagesTest.tap(checkout, "Submit the order");
		// With the server stopped, a submit shows the connection error in a dialog.
		dialog("Connection refused");
	}

	@Test
	public void payingAnOrderThatNeedsNoPaymentSaysWhyAndClosesTheProgress() throws Exception {
		BaseActivity shop = shop();
		ActionItem pay = new ActionItem();
		pay.type = 15;
		pay.payTypeList = "1,2";
		pay.extraParams = "&TID=5002";
		// Launches a pay action for order 5002 with pay types 1 and 2; the server's answer arrives
		// as a toast and the progress dialog must be closed.
		ActionDispatcher.launchAction(shop, pay, null);
		PaylistActivity paylist = Robolectric.buildActivity(PaylistActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
		ContentPagesTest.tap(paylist, "WeChat pay");
		waitFor(() -> "Order 5002 needs no payment".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void checkoutWithNoReceiverAsksForOneAndOpensTheAddAddressPage() throws Exception {
		BaseActivity cart = cart();
		// Clearing the server's receivers before checkout makes the page offer to add an address.
		user().receivers.clear();
		BaseActivity checkout = checkout(cart);
		assertTrue(texts(checkout).contains("Add an address to deliver to"));
		ContentPagesTest.tap(checkout, "Submit the order");
		dialog("Add an address to deliver to first").dismiss();
		ContentPagesTest.tap(checkout, "Add an address to deliver to");
		Intent add = shadowOf(checkout).getNextStartedActivity();
		// The add-address intent carries page type 211 and IsFirst, and no order submit reached
		// the server.
		assertEquals(211, ((ActionItem) add.getSerializableExtra("ActionItem")).pageType);
		assertTrue(add.getBooleanExtra("IsFirst", false));
		assertEquals(0, asked("/weshop/order/WsOrderCartSubmit"));
	}

	@Test
	public void buyNowMakesAnOrderToPayWhoseSubmitViewChangesItsCountAndPaysIt() throws Exception {
		BaseActivity shop = shop();
		ActionItem buy = new ActionItem();
		buy.type = 232;
		buy.actionParam = "ItemID=21&SkuID=211&BuyCount=2";
		// Buy now for item 21, sku 211, count 2 creates order 6001 at once: 2 × 12.50 + 7.00 =
		// 32.00.
		ActionDispatcher.launchAction(shop, buy, null);
		waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null);
		BaseActivity submit = Robolectric.buildActivity(BaseActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
		assertTrue(texts(submit).containsAll(Arrays.asList("Order number: 6001", "Garden rake, Steel head  $12.50", "Quantity: 2", "Delivery  $7.00", "$32.00")));
		ContentPagesTest.tap(submit, "Quantity: 2");
		Dialog range = dialog("OK");
		MyRange.accessNumberEdit(ContentPagesTest.find(range.getWindow().getDecorView(), MyRange.class)).setText("3");
		StartTest.find(range.getWindow().getDecorView(), "OK").performClick();
		// Changing the count to 3 gives 3 × 12.50 + 7.00 = 45.50, also stored in the server's
		// order.
		waitFor(() -> texts(submit).contains("$45.50"));
		ShopState.Order order = user().orders.get(user().orders.size() - 1);
		assertEquals("6001 1 3 45.5", order.id + " " + order.state + " " + order.lines.get(0).quantity + " " + order.total);
		ContentPagesTest.tap(submit, "Pay now");
		waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
		// Pay now passes the order id as a long TID extra.
		assertEquals(6001, shadowOf(submit).getNextStartedActivity().getLongExtra("TID", 0));
	}
}
