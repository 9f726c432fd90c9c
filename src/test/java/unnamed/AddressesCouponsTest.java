/*
 * Robolectric tests of the shop's receiver addresses and coupons against the ServerTest server.
 * The address tests walk the add form through the province, city and district pickers and hand
 * each closed picker's result back with returnTo. They then compare what the screens show with the
 * receivers stored in the server state. The coupon tests reach MyCouponActivity either from the
 * coupons on offer or by launching an action of type 270 from home. They then draw codes and use
 * and delete coupons, and check the user's coupons and offers on the server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ContentPagesTest.dialogWith;
import static unnamed.ContentPagesTest.open;
import static unnamed.ContentPagesTest.tap;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.w3c.dom.Element;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.MyCouponActivity;
import cn.zhui.client3107867.main;
import cn.zhui.client3107867.view.MListView;

/** The receiver addresses with the city picker, and the coupons, from the shop page. */
public class AddressesCouponsTest extends ServerTest {

	private static void type(Activity activity, int field, String text) {
		((EditText) activity.findViewById(field)).setText(text);
	}

	/** Hands the closed screen's result to the screen that started it. */
	private static void returnTo(Activity to, Activity done) {
		// Robolectric does not pass a finished screen's result back on its own, so the test calls
		// onActivityResult with 60234, the request code UserInfoLoadTask starts screens for a
		// result with.
		shadowOf(to).callOnActivityResult(60234, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
	}

	private static MyCouponActivity coupons(Intent intent) throws Exception {
		final MyCouponActivity activity = Robolectric.buildActivity(MyCouponActivity.class, intent).setup().get();
		// Waits for an adapter and a Welcome coupon row, since the coupons arrive from a
		// background request.
		waitFor(() -> MyCouponActivity.getListView(activity).getAdapter() != null && StartTest.rows(MyCouponActivity.getListView(activity)).contains("Welcome coupon"));
		return activity;
	}

	/** Taps a button of the coupon row of that title. */
	private static void press(MyCouponActivity activity, String title, String button) {
		ListView list = MyCouponActivity.getListView(activity);
		// The list has header or footer views, so rows are read from the wrapped adapter to keep
		// the indexes on coupons only.
		ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			// Presses the button in every row whose texts contain the title, each on a freshly
			// built row view.
			if (StartTest.texts(rows.getView(i, null, list)).contains(title)) {
				StartTest.find(rows.getView(i, null, list), button).performClick();
			}
		}
	}

	private static void draw(MyCouponActivity activity, String code) {
		// After the tap the code dialog is the latest dialog; its OK button sends the code.
		tap(activity, "Draw a coupon by its code");
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.coupon_code)).setText(code);
		dialog.findViewById(R.id.coupon_ok).performClick();
	}

	@Test
	public void theAddressListShowsTheReceiverAndAnAddressWithAPickedAreaIsAddedAndMadeTheDefault() throws Exception {
		final BaseActivity list = open(shop(), "My addresses");
		assertTrue(texts(list).containsAll(Arrays.asList("Li Lei  13800000001", "8 Lakeside Road", "Default address")));

		BaseActivity form = open(list, "Add an address");
		BaseActivity provinces = open(form, "Choose the province, city and district");
		BaseActivity cities = open(provinces, "Jiangsu");
		BaseActivity districts = open(cities, "Nanjing");
		assertTrue(texts(districts).containsAll(Arrays.asList("Jiangsu", "Nanjing", "Xuanwu", "Gulou")));
		tap(districts, "Gulou");
		// Results go back innermost first, districts to cities, cities to provinces and provinces
		// to the form, after which the province picker has finished and the form shows all three
		// names.
		returnTo(cities, districts);
		returnTo(provinces, cities);
		returnTo(form, provinces);
		assertTrue(provinces.isFinishing());
		assertTrue(texts(form).containsAll(Arrays.asList("Jiangsu", "Nanjing", "Gulou")));

		type(form, R.id.address_street, "5 River Street");
		type(form, R.id.address_receiver, "Han Meimei");
		type(form, R.id.address_zip, "210008");
		tap(form, "Save");
		// Without a mobile number Save only shows a toast and sends no WsReceiverAdd request.
		assertEquals(form.getString(R.string.address_enter_mobile), ShadowToast.getTextOfLatestToast());
		assertEquals(0, asked("/weshop/user/WsReceiverAdd"));
		type(form, R.id.address_mobile, "13900000002");
		tap(form, "Save");
		waitFor(form::isFinishing);
		// Skips value 0 of the receiver stored on the server and compares the next nine, in the
		// map's order, with what the form sent.
		assertEquals("[Han Meimei, 13900000002, , 12, 1201, 120102, 5 River Street, 210008, 0]", new ArrayList<String>(user().receivers.get(1).values()).subList(1, 10).toString());
		// Result code 10003 and the ReceiverInfo extra carry the saved receiver, whose id matches
		// the server's ID.
		assertEquals(10003, shadowOf(form).getResultCode());
		assertEquals(user().receivers.get(1).get("ID"), "" + ((ReceiverInfo) shadowOf(form).getResultIntent().getSerializableExtra("ReceiverInfo")).id);

		returnTo(list, form);
		waitFor(() -> texts(list).contains("Han Meimei  13900000002"));
		ListView rows = (ListView) list.findViewById(R.id.address_list);
		// Row 1 is the new address; its Edit button starts a detail screen, which is built here
		// from the started intent.
		StartTest.find(rows.getAdapter().getView(1, null, rows), "Edit").performClick();
		BaseActivity detail = Robolectric.buildActivity(BaseActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
		assertTrue(texts(detail).contains("Jiangsu Nanjing Gulou 5 River Street"));
		tap(detail, "Make this the default");
		waitFor(detail::isFinishing);
		// IsDefault has moved from the first receiver to the second.
		assertEquals("0 1", user().receivers.get(0).get("IsDefault") + " " + user().receivers.get(1).get("IsDefault"));
	}

	@Test
	public void aProvinceWithNoCitiesSaysSo() throws Exception {
		// Adds a province to the Regions section with no cities under it, so picking it gives the
		// city_load_failed alert.
		Element hainan = server.state.section("Regions").getOwnerDocument().createElement("Region");
		hainan.setAttribute("id", "14");
		hainan.setAttribute("name", "Hainan");
		server.state.section("Regions").appendChild(hainan);
		BaseActivity provinces = open(open(open(shop(), "My addresses"), "Add an address"), "Choose the province, city and district");
		tap(provinces, "Hainan");
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& provinces.getString(R.string.city_load_failed).equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
	}

	@Test
	public void anAddressChangedFromItsPageChangesOnTheServerWhichRefusesAnEmptyPhone() throws Exception {
		BaseActivity detail = open(open(shop(), "My addresses"), "Edit");
		assertTrue(texts(detail).containsAll(Arrays.asList("Li Lei", "Zhejiang Hangzhou Xihu 8 Lakeside Road", "Default address")));
		BaseActivity form = open(detail, "Edit");
		assertTrue(texts(form).containsAll(Arrays.asList("Change the address", "Zhejiang", "Hangzhou", "Xihu", "8 Lakeside Road", "13800000001")));
		type(form, R.id.address_street, "9 Lakeside Road");
		tap(form, "Save");
		waitFor(form::isFinishing);
		assertEquals("9 Lakeside Road", user().receivers.get(0).get("Address"));
		returnTo(detail, form);
		assertTrue(texts(detail).contains("Zhejiang Hangzhou Xihu 9 Lakeside Road"));

		// Sends the changed receiver with an empty mobile straight through ApiClient; the refusal
		// leaves the stored mobile unchanged.
		ReceiverInfo receiver = (ReceiverInfo) shadowOf(form).getResultIntent().getSerializableExtra("ReceiverInfo");
		receiver.mobile = "";
		ActionPage refused = ApiClient.modifyReceiver(app, receiver);
		assertFalse(refused.success);
		assertEquals("Enter the receiver's mobile number", refused.message);
		assertEquals("13800000001", user().receivers.get(0).get("Mobile"));
	}

	@Test
	public void theCouponsOnOfferLeadToMyCouponsWhereTheFreeCodeIsDrawnOnceAndAnOfferIsTaken() throws Exception {
		BaseActivity offer = open(shop(), "Coupons on offer");
		MListView list = ContentPagesTest.find(offer.getWindow().getDecorView(), MListView.class);
		// Row 2 of the offer list is the spring coupon, and tapping it opens My coupons.
		assertTrue(StartTest.texts(MListView.getListAdapter(list).getView(2, null, list)).contains("Spring coupon: 8.00 off orders over 60.00 (code SPRING8)"));
		MListView.getListAdapter(list).getView(2, null, list).performClick();
		final MyCouponActivity coupons = coupons(shadowOf(offer).getNextStartedActivity());
		assertTrue(StartTest.rows(MyCouponActivity.getListView(coupons)).containsAll(Arrays.asList("5.00 off orders over 50.00", "Garden week",
				"Offered to you: Use takes it, Delete turns it down")));

		draw(coupons, "SPRING8");
		waitFor(() -> StartTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Spring coupon\n8.00 off orders over 60.00"));
		// Drawing SPRING8 adds one entry to the user's coupons; a second draw is refused by a
		// toast and adds nothing.
		assertEquals("[1, 3]", user().coupons.values().toString());
		ShadowDialog.getLatestDialog().findViewById(R.id.coupon_ok).performClick();
		waitFor(() -> StartTest.rows(MyCouponActivity.getListView(coupons)).contains("Spring coupon"));
		draw(coupons, "SPRING8");
		waitFor(() -> "You have drawn this coupon already".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(2, user().coupons.size());

		// Use on an offered coupon takes it: the offers empty, the coupon joins the user's coupons
		// and the offer line leaves its row.
		press(coupons, "Garden week", "Use");
		waitFor(() -> user().offers.isEmpty());
		assertEquals("[1, 3, 2]", user().coupons.values().toString());
		waitFor(() -> !StartTest.rows(MyCouponActivity.getListView(coupons)).contains("Offered to you: Use takes it, Delete turns it down"));

		// With the server stopped a draw still ends in a toast, and the progress dialog closes.
		server.stop();
		ShadowToast.reset();
		draw(coupons, "AUTUMN5");
		waitFor(() -> ShadowToast.getLatestToast() != null && !MyCouponActivity.getProgressDialog(coupons).isShowing());
	}

	@Test
	public void aRecycledCouponRowShowsOnlyTheTextsOfItsOwnCoupon() throws Exception {
		// Removes the first coupon's Note and changes the second's Type, so the two rows differ;
		// rendering row 0 into the view made for row 1 must show row 0's text and not keep row 1's
		// offer line.
		Element welcome = (Element) server.state.section("Coupons").getElementsByTagName("Coupon").item(0);
		welcome.removeChild(welcome.getElementsByTagName("Note").item(0));
		((Element) server.state.section("Coupons").getElementsByTagName("Coupon").item(1)).getElementsByTagName("Type").item(0).setTextContent("2");
		main home = home();
		ActionItem mine = new ActionItem();
		// Type 270 opens My coupons directly from home.
		mine.type = 270;
		ActionDispatcher.launchAction(home, mine, null);
		ListView list = MyCouponActivity.getListView(coupons(shadowOf(home).getNextStartedActivity()));
		ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		View row = rows.getView(1, null, list);
		rows.getView(0, row, list);
		assertTrue(StartTest.texts(row).contains("For your first orders"));
		assertFalse(StartTest.texts(row).contains("Offered to you: Use takes it, Delete turns it down"));
	}

	@Test
	public void aCouponsUseOpensWhatItIsForAndDeleteDeletesItOrTurnsAnOfferDown() throws Exception {
		main home = home();
		ActionItem mine = new ActionItem();
		mine.type = 270;
		ActionDispatcher.launchAction(home, mine, null);
		final MyCouponActivity coupons = coupons(shadowOf(home).getNextStartedActivity());

		press(coupons, "Welcome coupon", "Use");
		// Use on an owned coupon opens the action it is for, here the All products list.
		assertEquals("All products", ((ActionItem) shadowOf(coupons).getNextStartedActivity().getSerializableExtra("ActionItem")).title);

		press(coupons, "Garden week", "Delete");
		// Delete on an offer asks to turn it down; confirming removes it from the offers and the
		// list and leaves one coupon.
		assertTrue(StartTest.texts(dialogWith(DialogInterface.BUTTON_POSITIVE).getWindow().getDecorView()).contains("Turn down this coupon?"));
		dialogWith(DialogInterface.BUTTON_POSITIVE).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> user().offers.isEmpty() && !StartTest.rows(MyCouponActivity.getListView(coupons)).contains("Garden week"));
		assertEquals(1, user().coupons.size());

		press(coupons, "Welcome coupon", "Delete");
		dialogWith(DialogInterface.BUTTON_POSITIVE).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> texts(coupons).contains("You have no coupons"));
		assertTrue(user().coupons.isEmpty());
		// Only one WsCouponDel request was asked, for deleting the owned coupon; turning the offer
		// down did not ask it.
		assertEquals(1, asked("/weshop/coupon/WsCouponDel.json"));
	}
}
