/*
 * Shows a single order before payment and keeps its prices as a running total. bindData fills the
 * remark and product rows, takes goods, freight and total from the result, and wires the count,
 * receiver, coupon and pay controls. A changed count or coupon calls receiverCallback.reload, and
 * the amounts that come back are applied to totalPrice as differences, through applySubmitResult,
 * addToTotal, subtractFromTotal and setShippingFee, rather than summed again. OrderParams holds
 * what the requests send; the static methods give the listener and callback classes access to this
 * state, so bindData must run before any of them.
 */
package cn.zhui.client3107867.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.MyRange;

import java.util.ArrayList;
import java.util.Map;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.CartEntry;
import unnamed.CouponItem;
import unnamed.DialogDismissListener;
import unnamed.OrderRemark;
import unnamed.OrderSubmitClickListener;
import unnamed.OrderSubmitResult;
import unnamed.ReceiverInfo;
import unnamed.ReceiverPriceLoadRunnable;
import unnamed.ShopRangeConfirmListener;
import unnamed.SubmitDismissListener;
import unnamed.CouponSummaryAdapter;
import unnamed.SubmitResult;

/**
 * A bought now order (type 232, "WsOrderInfo"): its remarks, products, receiver (the address list
 * picks another), count (a range dialog), coupon and freight, and the total; a change goes to the
 * server (ReceiverPriceLoadRunnable), whose prices the view then shows (SubmitPriceUpdater). Its
 * button follows the order's next action, which pays it.
 */
public class WeShopOrderSubmitView extends LinearLayout {

	/** What the view changes of the order: the count chosen with the range dialog, the receiver and the coupon (-1 for none). */
	public static class OrderParams {
		/**
		 * Starts as the quantity of the last product entry bound.
		 */
		public int rangeValue;
		public long receiverId;
		public int couponId = -1;
	}

	private BaseActivity activity;
	private OrderSubmitResult orderResult;
	private final OrderParams orderParams = new OrderParams();
	/**
	 * One remark per field of the order's remark map, in the map's iteration order.
	 */
	private final ArrayList<OrderRemark> remarks = new ArrayList<OrderRemark>();
	private final Handler handler = new Handler();
	private final TextView rangeText;
	private final TextView receiverText;
	private final TextView couponText;
	private final TextView freightText;
	private final TextView totalPriceText;
	/**
	 * Set at the end of bindData and also installed as the activity's result callback; the count
	 * and coupon dialogs reload through it.
	 */
	private ReceiverPriceLoadRunnable.ReceiverCallback receiverCallback;
	private String currencySymbol = "";
	/**
	 * goods, totalPrice and shippingFee start from the server's figures; later changes move
	 * totalPrice by differences, so it must stay in step with the other two.
	 */
	private double goods;
	private double totalPrice;
	private double shippingFee;
	private double couponDiscount;

	public WeShopOrderSubmitView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.weshop_order_submit, this);
		rangeText = (TextView) findViewById(R.id.submit_range);
		receiverText = (TextView) findViewById(R.id.submit_receiver);
		couponText = (TextView) findViewById(R.id.submit_coupon);
		freightText = (TextView) findViewById(R.id.submit_freight);
		totalPriceText = (TextView) findViewById(R.id.submit_total);
	}

	public void bindData(final BaseActivity activity, final OrderSubmitResult orderResult) {
		this.activity = activity;
		this.orderResult = orderResult;
		activity.setHeaderTitle(activity.getString(R.string.submit_title), orderResult.shopName);
		LinearLayout remarkRows = (LinearLayout) findViewById(R.id.submit_remarks);
		for (Map.Entry<String, String> field : orderResult.remarks.entrySet()) {
			OrderRemark remark = new OrderRemark(this);
			remark.label = field.getKey();
			remark.value = field.getValue();
			remarks.add(remark);
			TextView row = new TextView(activity);
			row.setText(remark.label + ": " + remark.value);
			remarkRows.addView(row);
		}
		LinearLayout items = (LinearLayout) findViewById(R.id.submit_items);
		for (CartEntry entry : orderResult.entries) {
			TextView row = new TextView(activity);
			// Each product row reads the name, the subtitle and the formatted price.
			row.setText(entry.name + ", " + entry.subtitle + "  " + entry.price.format());
			items.addView(row);
			// With several products, the last one's symbol and quantity are the ones kept.
			currencySymbol = entry.price.symbol;
			orderParams.rangeValue = entry.quantity;
		}
		goods = orderResult.goods;
		shippingFee = orderResult.freight;
		totalPrice = orderResult.total;
		// The count is shown through the shop_range_value format string.
		rangeText.setText(String.format(getResources().getString(R.string.shop_range_value), orderParams.rangeValue));
		rangeText.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				showRangeDialog();
			}
		});
		// setReceiver needs activity, which is already set above.
		if (orderResult.receiver != null) {
			setReceiver(this, orderResult.receiver);
		} else {
			receiverText.setText(R.string.order_no_receiver);
		}
		receiverText.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				ActionItem receivers = new ActionItem();
				// Opens the action of type 240 with no parameters; what it returns comes back
				// through the activity result callback registered at the end of bindData.
				receivers.type = 240;
				ActionDispatcher.launchAction(activity, receivers, null);
			}
		});
		couponText.setText(R.string.summary_no_coupon);
		couponText.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				showCouponDialog();
			}
		});
		showPrices();
		Button pay = (Button) findViewById(R.id.submit_pay);
		pay.setText(orderResult.nextAction.title);
		pay.setOnClickListener(new OrderSubmitClickListener(this));
		receiverCallback = new ReceiverPriceLoadRunnable.ReceiverCallback(this);
		activity.activityResultCallback = receiverCallback;
	}

	private void showPrices() {
		// Freight shows as the label, two spaces, the symbol and two decimals, so a fee of 8 shows
		// the symbol followed by 8.00.
		freightText.setText(activity.getString(R.string.freight_label) + "  " + currencySymbol + String.format("%.2f", shippingFee));
		totalPriceText.setText(currencySymbol + String.format("%.2f", totalPrice));
	}

	private void showRangeDialog() {
		final Dialog dialog = new Dialog(activity);
		dialog.setTitle(R.string.order_quantity_title);
		LinearLayout box = new LinearLayout(activity);
		box.setOrientation(VERTICAL);
		MyRange range = new MyRange(activity);
		range.setValue(orderParams.rangeValue);
		box.addView(range);
		Button ok = new Button(activity);
		ok.setText(R.string.ok);
		ok.setOnClickListener(new ShopRangeConfirmListener(this, dialog, range));
		box.addView(ok);
		Button cancel = new Button(activity);
		cancel.setText(R.string.cancel);
		cancel.setOnClickListener(new DialogDismissListener(this, dialog));
		box.addView(cancel);
		dialog.setContentView(box);
		// The count before the dialog opens. Whichever button closes it, the dismiss listener
		// reloads only when the count now differs: 2 changed to 3 reloads, 2 left at 2 does not.
		final int before = orderParams.rangeValue;
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dismissed) {
				if (orderParams.rangeValue != before) {
					receiverCallback.reload();
				}
			}
		});
		dialog.show();
	}

	private void showCouponDialog() {
		final ArrayList<CouponItem> coupons = orderResult.coupons;
		new AlertDialog.Builder(activity).setTitle(R.string.order_choose_coupon)
				.setAdapter(new CouponSummaryAdapter(this, activity, coupons), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						CouponItem chosen = coupons.get(which);
						// A type 0 entry means no coupon (-1); any pick reloads, even picking the
						// same coupon again.
						orderParams.couponId = chosen.type == 0 ? -1 : chosen.id;
						couponText.setText(chosen.title);
						receiverCallback.reload();
					}
				}).setNegativeButton(R.string.cancel, new SubmitDismissListener(this)).show();
	}

	/** The order goes to this receiver. */
	public static void setReceiver(WeShopOrderSubmitView view, ReceiverInfo receiver) {
		// Only the id goes into the order's parameters; no prices are asked for here.
		view.orderParams.receiverId = receiver.id;
		view.receiverText.setText(view.activity.getString(R.string.receiver_label) + " " + receiver.contactInfo + "\n" + receiver.fullAddress);
	}

	public static BaseActivity getActivity(WeShopOrderSubmitView view) {
		return view.activity;
	}

	public static Handler getHandler(WeShopOrderSubmitView view) {
		return view.handler;
	}

	public static OrderSubmitResult getOrderResult(WeShopOrderSubmitView view) {
		return view.orderResult;
	}

	public static OrderParams getOrderParams(WeShopOrderSubmitView view) {
		return view.orderParams;
	}

	public static TextView getRangeText(WeShopOrderSubmitView view) {
		return view.rangeText;
	}

	/** Takes the goods of the changed order into the total and shows its freight; the freight and coupon themselves follow. */
	public static void applySubmitResult(WeShopOrderSubmitView view, SubmitResult result) {
		// The goods difference moves the total: with goods 100, freight 10 and total 110, new
		// goods of 150 make the total 160.
		view.totalPrice += result.goods - view.goods;
		view.goods = result.goods;
		// When the result lists no shipping, the old fee leaves the total and drops to zero, so
		// 160 becomes 150.
		if (result.shipping != null && result.shipping.count == 0) {
			view.totalPrice -= view.shippingFee;
			view.shippingFee = 0;
		}
		view.showPrices();
	}

	public static double getTotalPrice(WeShopOrderSubmitView view) {
		return view.totalPrice;
	}

	/**
	 * addToTotal and subtractFromTotal change the figure only; the screen shows it on the next
	 * applySubmitResult or setShippingFee.
	 */
	public static void addToTotal(WeShopOrderSubmitView view, double amount) {
		view.totalPrice += amount;
	}

	public static void subtractFromTotal(WeShopOrderSubmitView view, double amount) {
		view.totalPrice -= amount;
	}

	public static double getShippingFee(WeShopOrderSubmitView view) {
		return view.shippingFee;
	}

	/**
	 * Redraws both price lines but leaves totalPrice as it is; callers move the total with
	 * addToTotal or subtractFromTotal.
	 */
	public static void setShippingFee(WeShopOrderSubmitView view, double fee) {
		view.shippingFee = fee;
		view.showPrices();
	}

	public static double getCouponDiscount(WeShopOrderSubmitView view) {
		return view.couponDiscount;
	}

	public static void setCouponDiscount(WeShopOrderSubmitView view, double discount) {
		// Only stored; showPrices does not show it.
		view.couponDiscount = discount;
	}

	public static TextView getTotalPriceText(WeShopOrderSubmitView view) {
		return view.totalPriceText;
	}

	public static String getCurrencySymbol(WeShopOrderSubmitView view) {
		return view.currencySymbol;
	}

	public static void showMessage(WeShopOrderSubmitView view, Context context, String message) {
		new AlertDialog.Builder(context).setTitle(R.string.alert_title).setMessage(message)
				.setPositiveButton(R.string.ok, new SubmitDismissListener(view)).show();
	}
}
