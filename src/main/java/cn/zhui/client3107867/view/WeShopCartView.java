/*
 * Holds the cart lines in cartItems, where a line with a null price is a group row and any other
 * line is a product; checkedStates maps list positions to ticks. bindData sets the title, replaces
 * the activity's result and reload callbacks, wires the row, all-tick and checkout taps, and then
 * calls updateCartView. updateCartView posts CartRefreshTask and then a total update to the
 * handler, so they run in that order. editCart sends a change on a background thread and posts the
 * outcome back; on success it stores the new CartResult and redraws. The adapter sits in a static
 * field shared by all instances.
 */
package cn.zhui.client3107867.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.CartEntry;
import unnamed.CartItemAdapter;
import unnamed.CartLoadTask;
import unnamed.CartRefreshTask;
import unnamed.CartResult;
import unnamed.CartResultHandler;
import unnamed.DismissClickListener;
import unnamed.ReloadCallback;

/**
 * The cart (type 230, ShopCartTask): the server's lines by shop (CartItemAdapter), each ticked
 * for the checkout alone or with its shop (its icon or name) or all at once, its count changed or
 * it removed, with the total of the ticked ones; Check out opens the checkout of those (page type
 * 340) for a result, and a row its product. Coming back from the checkout that placed an order,
 * from a product, and on the menu's Refresh it loads the cart again (CartLoadTask).
 */
public class WeShopCartView extends LinearLayout {

	/**
	 * Static, so every WeShopCartView shares one adapter; the all-tick tap uses it, so
	 * setCartAdapter must run before that tap.
	 */
	private static CartItemAdapter cartAdapter;
	/**
	 * Keyed by list position; the all-tick tap writes it together with each entry's checked flag.
	 */
	public HashMap<Integer, Boolean> checkedStates = new HashMap<Integer, Boolean>();
	private BaseActivity activity;
	private CartResult cartResult;
	private ArrayList<CartEntry> cartItems = new ArrayList<CartEntry>();
	/**
	 * The Handler belongs to the thread that builds the view, so everything posted to it runs
	 * there in posting order.
	 */
	private final Handler handler = new Handler();
	private final ListView cartList;
	private final TextView totalText;
	private final ImageView cartIcon;
	/**
	 * -1 until setSelectedPosition sets it.
	 */
	private int selectedPosition = -1;
	private long selectedItemId;
	/**
	 * Set when a product page opens; read through needsReload once the opened screen returns.
	 */
	private boolean needsReload;

	public WeShopCartView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.weshop_cart, this);
		cartList = (ListView) findViewById(R.id.cart_list);
		totalText = (TextView) findViewById(R.id.cart_total);
		cartIcon = (ImageView) findViewById(R.id.cart_all_check);
	}

	public void bindData(final BaseActivity activity, CartResult cartResult) {
		this.activity = activity;
		this.cartResult = cartResult;
		activity.setHeaderTitle(activity.getString(R.string.cart_title), null);
		// Replaces the activity's single result callback, so results from the product (60234) and
		// the checkout (60123) both reach CartResultHandler.
		activity.activityResultCallback = new CartResultHandler(this);
		activity.reloadCallback = new ReloadCallback() {
			public void onReload() {
				reloadCart(WeShopCartView.this);
			}
		};
		cartList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				CartEntry entry = cartItems.get(position);
				// A group row has no product to open, so its tap is passed to its group icon and
				// acts like a tap on that icon.
				if (entry.price == null) {
					view.findViewById(R.id.cart_group_icon).performClick();
					return;
				}
				ActionItem product = new ActionItem();
				product.type = 10;
				product.pageType = BaseActivity.PAGE_PRODUCT;
				product.title = entry.name;
				product.actionParam = "ItemID=" + entry.itemId;
				// Set before the product screen starts, so the flag is already true when its
				// result comes back.
				needsReload = true;
				activity.startActivityForResult(new Intent(activity, BaseActivity.class).putExtra("ActionItem", product), 60234);
			}
		});
		cartIcon.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// If every product is ticked, the tap unticks every line; otherwise it ticks every
				// line, group rows included. With 2 of 3 products ticked, allChecked is false and
				// all three become ticked.
				boolean all = !allChecked();
				for (int i = 0; i < cartItems.size(); i++) {
					cartItems.get(i).checked = all;
					checkedStates.put(i, all);
				}
				cartAdapter.notifyDataSetChanged();
				updateTotal(WeShopCartView.this);
			}
		});
		findViewById(R.id.cart_buy).setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				checkOut();
			}
		});
		updateCartView(this);
	}

	/** Opens the checkout of the ticked products. */
	private void checkOut() {
		StringBuilder cartId = new StringBuilder();
		for (CartEntry entry : cartItems) {
			if (entry.price != null && entry.checked) {
				// Ids are joined with commas and no leading separator: product ids 12 and 15 give
				// "12,15"; group rows are skipped.
				cartId.append(cartId.length() == 0 ? "" : ",").append(entry.id);
			}
		}
		// With no ticked product, only the alert shows and no checkout starts.
		if (cartId.length() == 0) {
			new AlertDialog.Builder(activity).setMessage(R.string.cart_choose_items).setPositiveButton(R.string.ok, new DismissClickListener(this)).show();
			return;
		}
		ActionItem checkout = new ActionItem();
		checkout.type = 10;
		checkout.pageType = BaseActivity.PAGE_ORDER_CART;
		checkout.title = activity.getString(R.string.checkout_title);
		checkout.actionParam = "CartID=" + cartId;
		activity.startActivityForResult(new Intent(activity, BaseActivity.class).putExtra("ActionItem", checkout), 60123);
	}

	private boolean allChecked() {
		// Returns false at the first unticked product; any records whether at least one product
		// exists, so an empty cart or one with only group rows also gives false.
		boolean any = false;
		for (CartEntry entry : cartItems) {
			if (entry.price != null && !entry.checked) {
				return false;
			}
			any |= entry.price != null;
		}
		return any;
	}

	/** Shows the total of the ticked products, and the tick of all when all are. */
	public static void updateTotal(WeShopCartView view) {
		double total = 0;
		for (CartEntry entry : view.cartItems) {
			if (entry.price != null && entry.checked) {
				// Each ticked product adds quantity × price, with the price text parsed as a
				// double: 2 × "3.50" adds 7.0.
				total += entry.quantity * Double.parseDouble(entry.price.value);
			}
		}
		// Two decimals: a total of 7.0 shows as "7.00".
		view.totalText.setText(String.format("%.2f", total));
		view.cartIcon.setImageResource(view.allChecked() ? R.drawable.shopping_cart_item_checked : R.drawable.shopping_cart_item_unchecked);
	}

	/** Sends a change of the cart (ApiClient.editCart's params) and shows the cart the server answers, or why it refused. */
	public static void editCart(final WeShopCartView view, final String params) {
		new Thread(new Runnable() {
			public void run() {
				// Stays null if the request throws, which the posted runnable reports as a network
				// error.
				CartResult result = null;
				try {
					result = ApiClient.editCart(view.activity, params);
				} catch (Exception e) {
					ApiClient.logError("WeShopCartView", "edit " + params, e);
				}
				final CartResult edited = result;
				// The outcome is posted to the handler because only its thread may touch the
				// toast, alert and list.
				view.handler.post(new Runnable() {
					public void run() {
						if (edited == null) {
							Toast.makeText(view.activity, R.string.status_error_network, Toast.LENGTH_SHORT).show();
						} else if (!edited.status.success) {
							ApiClient.showAlert(view.activity, view.activity.getString(R.string.alert_dialog_error), edited.status.message, R.drawable.ic_dialog_alert);
						} else {
							setCartResult(view, edited);
							updateCartView(view);
						}
					}
				});
			}
		}).start();
	}

	public static BaseActivity getActivity(WeShopCartView view) {
		return view.activity;
	}

	public static CartResult getCartResult(WeShopCartView view) {
		return view.cartResult;
	}

	public static void setCartResult(WeShopCartView view, CartResult cartResult) {
		view.cartResult = cartResult;
	}

	public static void updateCartView(final WeShopCartView view) {
		// The total is posted after CartRefreshTask, and the handler runs posts in order, so the
		// total update runs after that task.
		view.handler.post(new CartRefreshTask(view));
		view.handler.post(new Runnable() {
			public void run() {
				updateTotal(view);
			}
		});
	}

	public static void reloadCart(WeShopCartView view) {
		// Posted rather than run directly, so the load task starts on the handler's thread even
		// when this is called from elsewhere.
		view.handler.post(new CartLoadTask(view));
	}

	public static boolean needsReload(WeShopCartView view) {
		return view.needsReload;
	}

	public static void setNeedsReload(WeShopCartView view, boolean needsReload) {
		view.needsReload = needsReload;
	}

	public static ArrayList<CartEntry> getCartItems(WeShopCartView view) {
		return view.cartItems;
	}

	public static void setCartItems(WeShopCartView view, ArrayList<CartEntry> items) {
		// Replaces the list object; the listeners read the field on each tap, so they use the new
		// list.
		view.cartItems = items;
	}

	public static CartItemAdapter getCartAdapter() {
		return cartAdapter;
	}

	public static void setCartAdapter(CartItemAdapter adapter) {
		cartAdapter = adapter;
	}

	public static ListView getCartList(WeShopCartView view) {
		return view.cartList;
	}

	public static TextView getTotalText(WeShopCartView view) {
		return view.totalText;
	}

	public static ImageView getCartIcon(WeShopCartView view) {
		return view.cartIcon;
	}

	public static int getSelectedPosition(WeShopCartView view) {
		return view.selectedPosition;
	}

	public static void setSelectedPosition(WeShopCartView view, int position) {
		view.selectedPosition = position;
	}

	public static void setSelectedItemId(WeShopCartView view, long itemId) {
		view.selectedItemId = itemId;
	}
}
