package cn.zhui.client3107867.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.List;

import unnamed.LogisticAdapter;
import unnamed.LogisticResult;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopLogisticView extends LinearLayout {

	public WeShopLogisticView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void bindData(BaseActivity activity, LogisticResult logisticResult) {
		throw new UnsupportedOperationException();
	}

	public void refreshList(List list, LinearLayout container) {
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(WeShopLogisticView view) {
		throw new UnsupportedOperationException();
	}

	public static Context getContext(WeShopLogisticView view) {
		throw new UnsupportedOperationException();
	}

	public static LinearLayout getListContainer(WeShopLogisticView view) {
		throw new UnsupportedOperationException();
	}

	public static ProgressDialog getProgressDialog(WeShopLogisticView view) {
		throw new UnsupportedOperationException();
	}

	public static Handler getHandler(WeShopLogisticView view) {
		throw new UnsupportedOperationException();
	}

	public static LogisticAdapter getAdapter(WeShopLogisticView view) {
		throw new UnsupportedOperationException();
	}

	public static SimpleDateFormat getDateFormat(WeShopLogisticView view) {
		throw new UnsupportedOperationException();
	}

	public static int getYear(WeShopLogisticView view) {
		throw new UnsupportedOperationException();
	}

	public static void setYear(WeShopLogisticView view, int year) {
		throw new UnsupportedOperationException();
	}

	public static int getMonth(WeShopLogisticView view) {
		throw new UnsupportedOperationException();
	}

	public static void setMonth(WeShopLogisticView view, int month) {
		throw new UnsupportedOperationException();
	}

	public static int getDay(WeShopLogisticView view) {
		throw new UnsupportedOperationException();
	}

	public static void setDay(WeShopLogisticView view, int day) {
		throw new UnsupportedOperationException();
	}

	public static TextView getDaysLeftView(WeShopLogisticView view) {
		throw new UnsupportedOperationException();
	}

	public static void showMessage(WeShopLogisticView view, Context context, String message) {
		throw new UnsupportedOperationException();
	}
}
