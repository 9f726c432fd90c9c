package cn.zhui.client3107867;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

import cn.zhui.client3107867.component.XListView;
import unnamed.CouponItem;
import unnamed.CouponListResponse;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class MyCouponActivity extends Activity {

	public static Context getContext(MyCouponActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static Handler getHandler(MyCouponActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static ProgressDialog getProgressDialog(MyCouponActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static XListView getListView(MyCouponActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static View getEmptyView(MyCouponActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static ArrayList<CouponItem> getCoupons(MyCouponActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setCoupons(MyCouponActivity activity, ArrayList<CouponItem> coupons) {
		throw new UnsupportedOperationException();
	}

	public static ArrayList<CouponItem> getFilteredCoupons(MyCouponActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setFilteredCoupons(MyCouponActivity activity, ArrayList<CouponItem> coupons) {
		throw new UnsupportedOperationException();
	}

	public static CouponListResponse getListResponse(MyCouponActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setListResponse(MyCouponActivity activity, CouponListResponse response) {
		throw new UnsupportedOperationException();
	}

	public static int getCurrentPage(MyCouponActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setCurrentPage(MyCouponActivity activity, int page) {
		throw new UnsupportedOperationException();
	}

	public static int getPageCount(MyCouponActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setPageCount(MyCouponActivity activity, int count) {
		throw new UnsupportedOperationException();
	}

	public static void refreshCoupons(MyCouponActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void updateList(MyCouponActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void drawCoupon(MyCouponActivity activity, String code) {
		throw new UnsupportedOperationException();
	}

	public static void showDrawResult(MyCouponActivity activity, CouponItem coupon) {
		throw new UnsupportedOperationException();
	}

	public static void useCoupon(MyCouponActivity activity, int couponId) {
		throw new UnsupportedOperationException();
	}

	public static void deleteCoupon(MyCouponActivity activity, int couponId) {
		throw new UnsupportedOperationException();
	}
}
