/*
 * Builds the checkout screen in two steps. load fetches the checkout for the action's parameter on
 * a worker thread and posts the result to the UI thread, where bindData turns each shop group into
 * a header row followed by its product rows and sets up that group's freight lines, coupon list,
 * remark and coupon choice. showTotal shows goodsTotal minus discount plus postage. The static
 * accessors are how the listener and callback classes read and change this state, so they expect
 * load to have bound a result first.
 */
package cn.zhui.client3107867.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionItem;
import unnamed.ActivityResultCallback;
import unnamed.ApiClient;
import unnamed.CartAdapter;
import unnamed.CartEntry;
import unnamed.CartGroup;
import unnamed.CartItemInfo;
import unnamed.CartResult;
import unnamed.SellerRemark;
import unnamed.CartSummaryAdapter;
import unnamed.CouponItem;
import unnamed.LoadingDialog;
import unnamed.OrderCartClickListener;
import unnamed.OrderCartDismissListener;
import unnamed.ReceiverClickListener;
import unnamed.ReceiverInfo;
import unnamed.ReceiverResultCallback;
import unnamed.SubmitOrderClickListener;

/**
 * The checkout of the cart's ticked products (page type 340, CartID naming them): the receiver
 * (ReceiverClickListener picks or adds one, ReceiverResultCallback takes it and asks the freight),
 * each shop with its products, a remark to the seller, its freight and a coupon (CartAdapter), the
 * total, and Submit (SubmitOrderClickListener), which makes an order per shop and opens pay.
 */
public class WeShopOrderCartView extends LinearLayout {

	/**
	 * Keyed by shop group id: the group's info lines, which bindData starts with one freight line
	 * whose name is empty until it is filled in.
	 */
	public HashMap<Integer, ArrayList<CartItemInfo>> itemInfoMap = new HashMap<Integer, ArrayList<CartItemInfo>>();
	/**
	 * Keyed by group id, holding the group's own coupon list object, so a selected flag set
	 * through either one is seen by both.
	 */
	public HashMap<Integer, ArrayList<CouponItem>> couponMap = new HashMap<Integer, ArrayList<CouponItem>>();
	/**
	 * One info list per group, in group order; each is the same list object that is stored in
	 * itemInfoMap.
	 */
	public List<List<CartItemInfo>> cartGroups = new ArrayList<List<CartItemInfo>>();
	/**
	 * One remark per group, in group order, tagged with its group id.
	 */
	public List<SellerRemark> sellerRemarks = new ArrayList<SellerRemark>();
	/**
	 * One coupon choice per group, matched by shopId when a coupon is picked.
	 */
	public List<CouponChoice> coupons = new ArrayList<CouponChoice>();

	/** The coupon chosen for one shop of the order. */
	public static class CouponChoice {
		public boolean selected;
		/**
		 * Stays -1 while the shop has no coupon chosen; picking a coupon of type 0 puts it back to
		 * -1.
		 */
		public long couponId = -1;
		public int shopId;
	}

	private BaseActivity activity;
	private CartResult cartInfo;
	private CartAdapter cartAdapter;
	/**
	 * Flattened list for the adapter: each group itself, then a new row for each of its products.
	 */
	private final ArrayList<CartGroup> rows = new ArrayList<CartGroup>();
	private final LoadingDialog loadingDialog;
	private final Handler uiHandler = new Handler();
	private final TextView receiverNameView;
	private final TextView receiverAddressView;
	private final View noReceiverView;
	private final TextView totalPriceView;
	private String currencySymbol = "";
	private long receiverId;
	/**
	 * Starts at -1, before any receiver has been handled; the receiver classes read and set it
	 * through the accessors.
	 */
	private long lastReceiverId = -1;
	private int selectedCoupon = -1;
	/**
	 * Both this string and couponParams grow only through appendSellerComment and
	 * appendCouponParam, which add the given text as it is, with no separator.
	 */
	private String sellerComments = "";
	private String couponParams = "";
	/**
	 * The three amounts behind the total: goodsTotal sums the groups' totals, discount is rebuilt
	 * from the selected coupons on each pick, and postage is set from outside.
	 */
	private double goodsTotal;
	private double discount;
	private double postage;

	public WeShopOrderCartView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.weshop_order_cart, this);
		receiverNameView = (TextView) findViewById(R.id.order_receiver_name);
		receiverAddressView = (TextView) findViewById(R.id.order_receiver_address);
		noReceiverView = findViewById(R.id.order_no_receiver);
		totalPriceView = (TextView) findViewById(R.id.order_total);
		// Created once and reused; load shows it, and the posted result dismisses it whether the
		// call worked or not.
		loadingDialog = LoadingDialog.createDialog(context);
	}

	/** Loads the checkout that the action names and shows it. */
	public void load(final BaseActivity activity, final ActionItem actionItem) {
		this.activity = activity;
		loadingDialog.show();
		// The network call runs off the UI thread; everything that touches views is posted back
		// through uiHandler.
		new Thread(new Runnable() {
			public void run() {
				CartResult result = null;
				try {
					result = ApiClient.getOrderCart(activity, actionItem.actionParam);
				} catch (Exception e) {
					// A failed call is logged and leaves result null, which the UI side reports as
					// a connection timeout.
					ApiClient.logError("WeShopOrderCartView", "checkout", e);
				}
				final CartResult loaded = result;
				uiHandler.post(new Runnable() {
					public void run() {
						loadingDialog.dismiss();
						// Null means the call threw; otherwise, when the server reports failure,
						// its own status message is shown.
						if (loaded == null || !loaded.status.success) {
							showMessage(WeShopOrderCartView.this, activity, loaded == null ? activity.getString(R.string.common_connect_timeout) : loaded.status.message);
							return;
						}
						bindData(loaded);
					}
				});
			}
		}).start();
	}

	/**
	 * Adds to rows, the maps, the lists and goodsTotal without clearing any of them, so it expects
	 * to run once per view, as load does.
	 */
	private void bindData(CartResult info) {
		cartInfo = info;
		for (CartGroup group : info.items) {
			rows.add(group);
			// For example, groups totalling 80.00 and 40.00 give goodsTotal 120.00.
			goodsTotal += group.totalPrice;
			// Each group gets one freight line, labelled with the freight string and with an empty
			// amount for now.
			CartItemInfo freight = new CartItemInfo(this);
			freight.id = group.groupId;
			freight.code = activity.getString(R.string.freight_label);
			freight.name = "";
			ArrayList<CartItemInfo> infos = new ArrayList<CartItemInfo>();
			infos.add(freight);
			itemInfoMap.put(group.groupId, infos);
			cartGroups.add(infos);
			couponMap.put(group.groupId, group.coupons);
			// The group's first coupon starts selected, so the chooser opens with it marked.
			if (!group.coupons.isEmpty()) {
				group.coupons.get(0).selected = true;
			}
			SellerRemark remark = new SellerRemark(this);
			remark.groupId = group.groupId;
			sellerRemarks.add(remark);
			CouponChoice choice = new CouponChoice();
			choice.shopId = group.groupId;
			coupons.add(choice);
			for (int i = 0; i < group.items.size(); i++) {
				CartEntry entry = group.items.get(i);
				CartGroup row = new CartGroup();
				row.groupId = group.groupId;
				row.itemName = entry.name;
				row.quantity = entry.quantity;
				row.description = entry.subtitle;
				row.detail = entry.price;
				// Only the group's last product row has hasPromotion set; with three products,
				// just the third.
				row.hasPromotion = i == group.items.size() - 1;
				rows.add(row);
				// The symbol of the last product bound is the one the total is shown with.
				currencySymbol = entry.price.symbol;
			}
		}
		cartAdapter = new CartAdapter(this, rows, activity);
		((ListView) findViewById(R.id.order_cart_list)).setAdapter(cartAdapter);
		findViewById(R.id.order_receiver).setOnClickListener(new ReceiverClickListener(this));
		findViewById(R.id.order_submit).setOnClickListener(new SubmitOrderClickListener(this));
		TextView link = (TextView) findViewById(R.id.order_link);
		if (info.linkAction != null) {
			link.setText(info.linkAction.title);
			link.setOnClickListener(new OrderCartClickListener(this));
		} else {
			link.setVisibility(View.GONE);
		}
		// One receiver callback serves both the picker's result and the initial receiver further
		// down.
		final ReceiverResultCallback receiverCallback = new ReceiverResultCallback(this);
		// Replaces any earlier result callback on the activity; the receiver callback runs first,
		// then a receiver carried in the result is kept in cartInfo so later steps see the new
		// one.
		activity.activityResultCallback = new ActivityResultCallback() {
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				receiverCallback.onActivityResult(requestCode, resultCode, data);
				if (requestCode == 60234 && (resultCode == 10002 || resultCode == 10003) && data.getSerializableExtra("ReceiverInfo") != null) {
					cartInfo.receiver = (ReceiverInfo) data.getSerializableExtra("ReceiverInfo");
					cartInfo.hasReceiver = true;
				}
			}
		};
		showTotal();
		// An existing receiver is pushed through the same callback, with the same codes a pick
		// returns, so it is shown and handled just like a chosen one; the wrapper is bypassed
		// because cartInfo already holds it.
		if (info.receiver != null) {
			receiverCallback.onActivityResult(60234, 10002, new Intent().putExtra("ReceiverInfo", info.receiver));
		} else {
			// Without a receiver, the name and address are hidden and the no-receiver prompt shows
			// instead.
			receiverNameView.setVisibility(View.GONE);
			receiverAddressView.setVisibility(View.GONE);
			noReceiverView.setVisibility(View.VISIBLE);
		}
	}

	private void showTotal() {
		// For example, goodsTotal 120, discount 20 and postage 8 show the symbol followed by
		// 108.00.
		totalPriceView.setText(currencySymbol + String.format("%.2f", goodsTotal - discount + postage));
	}

	/** Shows the group's freight lines, each its label and amount. */
	public void showItemInfos(List<CartItemInfo> itemInfos, LinearLayout container) {
		// Clears the container first, so a reused row does not keep the lines of an earlier group.
		container.removeAllViews();
		for (CartItemInfo info : itemInfos) {
			TextView line = new TextView(getContext());
			// Label and amount are joined by two spaces; a freight line whose name is still empty
			// shows just its label.
			line.setText(info.code + "  " + info.name);
			container.addView(line);
		}
	}

	public static BaseActivity getActivity(WeShopOrderCartView view) {
		return view.activity;
	}

	public static CartResult getCartInfo(WeShopOrderCartView view) {
		return view.cartInfo;
	}

	public static CartAdapter getCartAdapter(WeShopOrderCartView view) {
		return view.cartAdapter;
	}

	public static LoadingDialog getLoadingDialog(WeShopOrderCartView view) {
		return view.loadingDialog;
	}

	public static Handler getUiHandler(WeShopOrderCartView view) {
		return view.uiHandler;
	}

	public static void showMessage(WeShopOrderCartView view, Context context, String message) {
		new AlertDialog.Builder(context).setTitle(R.string.alert_title).setMessage(message)
				.setPositiveButton(R.string.ok, new OrderCartDismissListener(view)).show();
	}

	/** Lets the user choose one of the group's coupons, or none; the total follows. */
	public static void showCouponChooser(final WeShopOrderCartView view, final int groupId, List<CartItemInfo> itemInfos, final ArrayList<CouponItem> coupons) {
		// In the click handler, which is the index of the tapped coupon in this group's list.
		new AlertDialog.Builder(view.activity).setTitle(R.string.order_choose_coupon)
				.setAdapter(new CartSummaryAdapter(view, view.activity, coupons), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Exactly one coupon of the group stays selected: the tapped one.
						for (int i = 0; i < coupons.size(); i++) {
							coupons.get(i).selected = i == which;
						}
						CouponItem chosen = coupons.get(which);
						for (CouponChoice choice : view.coupons) {
							if (choice.shopId == groupId) {
								// A type 0 entry clears the shop's choice; any other type records
								// the coupon's id.
								choice.selected = chosen.type != 0;
								choice.couponId = chosen.type != 0 ? chosen.id : -1;
							}
						}
						// The discount is rebuilt from zero over every group's selected coupons,
						// so the picks made in other shops are kept.
						view.discount = 0;
						for (CartGroup group : view.cartInfo.items) {
							for (CouponItem coupon : group.coupons) {
								if (coupon.selected && coupon.discount != null) {
									String off = coupon.discount.value;
									// A value ending in % is a percentage of the group total,
									// rounded to cents: 10% of 200.00 gives Math.round(2000)/100.0
									// = 20.00. Any other value is a fixed amount, so 5 gives 5.00.
									view.discount += off.endsWith("%")
											? Math.round(group.totalPrice * Double.parseDouble(off.substring(0, off.length() - 1))) / 100.0
											: Double.parseDouble(off);
								}
							}
						}
						// The adapter redraws so the coupon rows show the new choice, then the
						// total follows the new discount.
						view.cartAdapter.notifyDataSetChanged();
						view.showTotal();
					}
				}).show();
	}

	public static void setSelectedCoupon(WeShopOrderCartView view, int couponId) {
		view.selectedCoupon = couponId;
	}

	public static String getCurrencySymbol(WeShopOrderCartView view) {
		return view.currencySymbol;
	}

	public static TextView getReceiverNameView(WeShopOrderCartView view) {
		return view.receiverNameView;
	}

	public static TextView getReceiverAddressView(WeShopOrderCartView view) {
		return view.receiverAddressView;
	}

	public static View getNoReceiverView(WeShopOrderCartView view) {
		return view.noReceiverView;
	}

	public static long getReceiverId(WeShopOrderCartView view) {
		return view.receiverId;
	}

	public static void setReceiverId(WeShopOrderCartView view, long receiverId) {
		view.receiverId = receiverId;
	}

	public static long getLastReceiverId(WeShopOrderCartView view) {
		return view.lastReceiverId;
	}

	public static void setLastReceiverId(WeShopOrderCartView view, long receiverId) {
		view.lastReceiverId = receiverId;
	}

	/**
	 * Needs a bound checkout, because cartInfo is null before bindData runs.
	 */
	public static String getCartId(WeShopOrderCartView view) {
		return view.cartInfo.cartId;
	}

	public static String getSellerComments(WeShopOrderCartView view) {
		return view.sellerComments;
	}

	public static void appendSellerComment(WeShopOrderCartView view, String param) {
		view.sellerComments += param;
	}

	public static String getCouponParams(WeShopOrderCartView view) {
		return view.couponParams;
	}

	public static void appendCouponParam(WeShopOrderCartView view, String param) {
		view.couponParams += param;
	}

	public static double getGoodsTotal(WeShopOrderCartView view) {
		return view.goodsTotal;
	}

	public static double getDiscount(WeShopOrderCartView view) {
		return view.discount;
	}

	public static double getPostage(WeShopOrderCartView view) {
		return view.postage;
	}

	/**
	 * Only stores the amount; the shown total picks it up the next time showTotal runs, such as
	 * after a coupon pick.
	 */
	public static void setPostage(WeShopOrderCartView view, double postage) {
		view.postage = postage;
	}

	public static TextView getTotalPriceView(WeShopOrderCartView view) {
		return view.totalPriceView;
	}
}
