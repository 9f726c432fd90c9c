/*
 * The state shared with the helper runnables and listeners lives in private fields reached through
 * static accessors: held coupons, offers, last list response, page number and page count.
 * refreshCoupons resets to page 1 and loads on a new thread, while load more raises the page
 * first. updateList then either rebuilds the adapter and takes the offers from the response (page
 * 1) or just notifies it. Use and Delete choose their path by whether the id is among the offers.
 * Loading, drawing, accepting, rejecting and deleting each run on a new thread.
 */
package cn.zhui.client3107867;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import cn.zhui.client3107867.component.XListView;
import unnamed.AcceptCouponTask;
import unnamed.ActionDispatcher;
import unnamed.ActionPage;
import unnamed.ApiClient;
import unnamed.CouponAdapter;
import unnamed.CouponDrawClickListener;
import unnamed.CouponDrawRunnable;
import unnamed.CouponHandler;
import unnamed.CouponItem;
import unnamed.CouponItemClickListener;
import unnamed.CouponListResponse;
import unnamed.CouponPageLoadRunnable;
import unnamed.CouponRefreshRunnable;
import unnamed.CouponReloadRunnable;
import unnamed.DialogDismissClickListener;
import unnamed.DismissDialogClickListener;
import unnamed.HttpClient;
import unnamed.RejectCouponTask;
import unnamed.NoOpDialogClickListener;
import unnamed.ReloadCallback;
import unnamed.UrlBuilder;

/**
 * The user's coupons (type 270): the coupons held, a page at a time (CouponPageLoadRunnable,
 * CouponAdapter), then those offered to the user. A coupon's Use opens what it is for, and an
 * offered one's Use takes it (AcceptCouponTask); Delete deletes a coupon held and turns an offered
 * one down (RejectCouponTask). "Draw a coupon" takes one by its code (CouponDrawRunnable).
 */
public class MyCouponActivity extends BaseActivity {

	/**
	 * Built in code and added to the coupon_list container at full size.
	 */
	private XListView listView;
	private View emptyView;
	private CouponAdapter adapter;
	/**
	 * The list the adapter is built over. Pages after the first are only announced with
	 * notifyDataSetChanged, so a later page must be added to this same list, not set as a new one.
	 */
	private ArrayList<CouponItem> coupons;
	private ArrayList<CouponItem> filteredCoupons;
	/**
	 * Empty until the first page arrives, so every coupon counts as held until then; page 1
	 * replaces it with the response's extra coupons.
	 */
	private ArrayList<CouponItem> offers = new ArrayList<CouponItem>();
	private CouponListResponse listResponse;
	/**
	 * One-based page number: refreshCoupons sets 1, and load more adds one before the loader runs.
	 */
	private int currentPage = 1;
	private int pageCount;

	@Override
	protected View createContent() {
		// The handler is replaced before anything uses it; delete's message 1 and its toast post
		// both go to this CouponHandler.
		handler = new CouponHandler(this);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.loading));
		setHeaderTitle(getString(R.string.coupon_title), null);
		View content = LayoutInflater.from(this).inflate(R.layout.my_coupon, null);
		emptyView = content.findViewById(R.id.coupon_empty);
		listView = new XListView(this);
		((ViewGroup) content.findViewById(R.id.coupon_list)).addView(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		listView.setOnItemClickListener(new CouponItemClickListener(this));
		listView.setListener(new XListView.Listener() {
			public void onRefresh() {
				handler.post(new CouponRefreshRunnable(MyCouponActivity.this));
			}

			public void onLoadMore() {
				// Raised before the thread starts so the loader fetches the next page: with page 1
				// shown, page 2 is requested.
				currentPage++;
				new Thread(new CouponPageLoadRunnable(MyCouponActivity.this)).start();
			}
		});
		content.findViewById(R.id.coupon_draw).setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Dialog dialog = couponDialog(R.string.coupon_draw_title);
				EditText code = (EditText) dialog.findViewById(R.id.coupon_code);
				// The OK listener is given the code field and the dialog itself.
				dialog.findViewById(R.id.coupon_ok).setOnClickListener(new CouponDrawClickListener(MyCouponActivity.this, code, dialog));
				dialog.findViewById(R.id.coupon_cancel).setOnClickListener(new DialogDismissClickListener(MyCouponActivity.this, dialog));
				dialog.show();
			}
		});
		// The reload hook posts to the handler, so the reload starts on the main thread.
		reloadCallback = new ReloadCallback() {
			public void onReload() {
				handler.post(new CouponReloadRunnable(MyCouponActivity.this));
			}
		};
		// The first page is requested while the content is still being built.
		refreshCoupons(this);
		return content;
	}

	/**
	 * A new dialog per call from one layout; both the code entry and the draw result use it, and
	 * the result hides what it does not need.
	 */
	private Dialog couponDialog(int title) {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.coupon_dialog);
		dialog.setTitle(title);
		return dialog;
	}

	/**
	 * Linear search of the offers by id; true on the first match.
	 */
	private static boolean isOffered(MyCouponActivity activity, int couponId) {
		for (CouponItem offer : activity.offers) {
			if (offer.id == couponId) {
				return true;
			}
		}
		return false;
	}

	private void delete(final int couponId) {
		new Thread(new Runnable() {
			public void run() {
				try {
					// The coupon id is sent as logId, followed by the common parameters.
					String url = UrlBuilder.getBaseUrl(MyCouponActivity.this, "") + "/weshop/coupon/WsCouponDel.json?logId=" + couponId + UrlBuilder.getCommonParams(MyCouponActivity.this);
					final ActionPage page = new ActionPage(HttpClient.request(MyCouponActivity.this, url, 0, false, true));
					if (page.success) {
						// Success is left to the handler as message 1.
						handler.sendEmptyMessage(1);
					} else {
						// A refusal shows the server's message; a Toast must be made on the main
						// thread, hence the post.
						handler.post(new Runnable() {
							public void run() {
								Toast.makeText(MyCouponActivity.this, page.message, Toast.LENGTH_SHORT).show();
							}
						});
					}
				} catch (Exception e) {
					// Exceptions are only logged; the user sees nothing.
					ApiClient.logError("MyCouponActivity", "delete", e);
				}
			}
		}).start();
	}

	public static Context getContext(MyCouponActivity activity) {
		return activity;
	}

	public static Handler getHandler(MyCouponActivity activity) {
		return activity.handler;
	}

	public static ProgressDialog getProgressDialog(MyCouponActivity activity) {
		return activity.progressDialog;
	}

	public static XListView getListView(MyCouponActivity activity) {
		return activity.listView;
	}

	public static View getEmptyView(MyCouponActivity activity) {
		return activity.emptyView;
	}

	public static ArrayList<CouponItem> getCoupons(MyCouponActivity activity) {
		return activity.coupons;
	}

	public static void setCoupons(MyCouponActivity activity, ArrayList<CouponItem> coupons) {
		activity.coupons = coupons;
	}

	public static ArrayList<CouponItem> getFilteredCoupons(MyCouponActivity activity) {
		return activity.filteredCoupons;
	}

	public static void setFilteredCoupons(MyCouponActivity activity, ArrayList<CouponItem> coupons) {
		activity.filteredCoupons = coupons;
	}

	public static CouponListResponse getListResponse(MyCouponActivity activity) {
		return activity.listResponse;
	}

	public static void setListResponse(MyCouponActivity activity, CouponListResponse response) {
		activity.listResponse = response;
	}

	public static int getCurrentPage(MyCouponActivity activity) {
		return activity.currentPage;
	}

	public static void setCurrentPage(MyCouponActivity activity, int page) {
		activity.currentPage = page;
	}

	public static int getPageCount(MyCouponActivity activity) {
		return activity.pageCount;
	}

	public static void setPageCount(MyCouponActivity activity, int count) {
		activity.pageCount = count;
	}

	/** Loads the first page again. */
	public static void refreshCoupons(MyCouponActivity activity) {
		// Page 1 makes updateList rebuild the adapter and take the offers again.
		activity.currentPage = 1;
		new Thread(new CouponPageLoadRunnable(activity)).start();
	}

	/** Shows the coupons after a page has loaded; the first page brings the offers with it. */
	public static void updateList(MyCouponActivity activity) {
		// Shown on every call, whatever the page held.
		activity.listView.setVisibility(View.VISIBLE);
		activity.emptyView.setVisibility(View.GONE);
		if (activity.currentPage == 1) {
			activity.offers = activity.listResponse.extraCoupons;
			activity.adapter = new CouponAdapter(activity, activity, activity.coupons);
			activity.listView.setAdapter(activity.adapter);
		} else {
			activity.adapter.notifyDataSetChanged();
		}
		// The refresh header is stamped with the current time in short form.
		activity.listView.onRefreshComplete(DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date()));
	}

	public static void drawCoupon(MyCouponActivity activity, String code) {
		// Shown before the draw thread starts.
		activity.progressDialog.show();
		new Thread(new CouponDrawRunnable(activity, code)).start();
	}

	/** The coupon drawn; closing the dialog shows it among the user's coupons. */
	public static void showDrawResult(MyCouponActivity activity, CouponItem coupon) {
		Dialog dialog = activity.couponDialog(R.string.coupon_drawn_title);
		TextView message = (TextView) dialog.findViewById(R.id.coupon_message);
		// The title, then the value and limit formatted by the coupon_amount_value string.
		message.setText(coupon.title + "\n" + activity.getString(R.string.coupon_amount_value, coupon.value, coupon.limit));
		message.setVisibility(View.VISIBLE);
		// The code field and Cancel are hidden, leaving only OK, which dismisses the dialog.
		dialog.findViewById(R.id.coupon_code).setVisibility(View.GONE);
		dialog.findViewById(R.id.coupon_cancel).setVisibility(View.GONE);
		dialog.findViewById(R.id.coupon_ok).setOnClickListener(new DismissDialogClickListener(activity, dialog));
		dialog.show();
	}

	public static void useCoupon(MyCouponActivity activity, int couponId) {
		// Offers are checked first, so an id that is both offered and held is accepted rather than
		// opened.
		if (isOffered(activity, couponId)) {
			new Thread(new AcceptCouponTask(activity, couponId)).start();
			return;
		}
		// Every held coupon with this id and an action is opened, so duplicates open more than
		// once.
		for (CouponItem coupon : activity.coupons) {
			if (coupon.id == couponId && coupon.action != null) {
				ActionDispatcher.launchAction(activity, coupon.action, null);
			}
		}
	}

	/** Asks first; a coupon held is deleted, an offered one turned down. */
	public static void deleteCoupon(final MyCouponActivity activity, final int couponId) {
		// Whether the coupon is offered is fixed when the dialog opens, not when OK is tapped.
		final boolean offered = isOffered(activity, couponId);
		new AlertDialog.Builder(activity).setTitle(R.string.alert_title).setMessage(offered ? R.string.coupon_reject_confirm : R.string.coupon_delete_confirm)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (offered) {
							new Thread(new RejectCouponTask(activity, couponId)).start();
						} else {
							activity.delete(couponId);
						}
					}
				}).setNegativeButton(R.string.cancel, new NoOpDialogClickListener(activity)).show();
	}
}
