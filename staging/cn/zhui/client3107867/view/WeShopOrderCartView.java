package cn.zhui.client3107867.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CartAdapter;
import unnamed.CartItemInfo;
import unnamed.CartResult;
import unnamed.CartSelection;
import unnamed.CouponItem;
import unnamed.LoadingDialog;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopOrderCartView extends LinearLayout {

	public HashMap<Integer, ArrayList<CartItemInfo>> itemInfoMap;
	public HashMap<Integer, ArrayList<CouponItem>> couponMap;
	public List<List<CartItemInfo>> cartGroups;
	public List<CartSelection> sellerRemarks;
	public List<CouponChoice> coupons;

	/** The coupon chosen for one shop of the order. */
	public static class CouponChoice {
		public boolean selected;
		public long couponId;
		public int shopId;
	}

	public WeShopOrderCartView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void showItemInfos(List<CartItemInfo> itemInfos, LinearLayout container) {
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(WeShopOrderCartView view) {
		throw new UnsupportedOperationException();
	}

	public static CartResult getCartInfo(WeShopOrderCartView view) {
		throw new UnsupportedOperationException();
	}

	public static CartAdapter getCartAdapter(WeShopOrderCartView view) {
		throw new UnsupportedOperationException();
	}

	public static LoadingDialog getLoadingDialog(WeShopOrderCartView view) {
		throw new UnsupportedOperationException();
	}

	public static Handler getUiHandler(WeShopOrderCartView view) {
		throw new UnsupportedOperationException();
	}

	public static void showMessage(WeShopOrderCartView view, Context context, String message) {
		throw new UnsupportedOperationException();
	}

	public static void showCouponChooser(WeShopOrderCartView view, int groupId, List<CartItemInfo> itemInfos, ArrayList<CouponItem> coupons) {
		throw new UnsupportedOperationException();
	}

	public static void setSelectedCoupon(WeShopOrderCartView view, int couponId) {
		throw new UnsupportedOperationException();
	}

	public static String getCurrencySymbol(WeShopOrderCartView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getReceiverNameView(WeShopOrderCartView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getReceiverAddressView(WeShopOrderCartView view) {
		throw new UnsupportedOperationException();
	}

	public static View getNoReceiverView(WeShopOrderCartView view) {
		throw new UnsupportedOperationException();
	}

	public static long getReceiverId(WeShopOrderCartView view) {
		throw new UnsupportedOperationException();
	}

	public static void setReceiverId(WeShopOrderCartView view, long receiverId) {
		throw new UnsupportedOperationException();
	}

	public static long getLastReceiverId(WeShopOrderCartView view) {
		throw new UnsupportedOperationException();
	}

	public static void setLastReceiverId(WeShopOrderCartView view, long receiverId) {
		throw new UnsupportedOperationException();
	}

	public static String getCartId(WeShopOrderCartView view) {
		throw new UnsupportedOperationException();
	}

	public static String getSellerComments(WeShopOrderCartView view) {
		throw new UnsupportedOperationException();
	}

	public static void appendSellerComment(WeShopOrderCartView view, String param) {
		throw new UnsupportedOperationException();
	}

	public static String getCouponParams(WeShopOrderCartView view) {
		throw new UnsupportedOperationException();
	}

	public static void appendCouponParam(WeShopOrderCartView view, String param) {
		throw new UnsupportedOperationException();
	}

	public static double getGoodsTotal(WeShopOrderCartView view) {
		throw new UnsupportedOperationException();
	}

	public static double getDiscount(WeShopOrderCartView view) {
		throw new UnsupportedOperationException();
	}

	public static double getPostage(WeShopOrderCartView view) {
		throw new UnsupportedOperationException();
	}

	public static void setPostage(WeShopOrderCartView view, double postage) {
		throw new UnsupportedOperationException();
	}

	public static TextView getTotalPriceView(WeShopOrderCartView view) {
		throw new UnsupportedOperationException();
	}
}
