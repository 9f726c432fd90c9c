package cn.zhui.client3107867.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.zhui.client3107867.BaseActivity;

import unnamed.ActionPage;
import unnamed.PersonData;
import unnamed.PersonPageResult;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class PersonDetailPageView extends LinearLayout {

	public PersonDetailPageView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void showPage(BaseActivity activity, ActionPage page) {
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(PersonDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static PersonData getPersonData(PersonDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static PersonPageResult getLoadResult(PersonDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static void setLoadResult(PersonDetailPageView view, PersonPageResult result) {
		throw new UnsupportedOperationException();
	}

	public static boolean isLoading(PersonDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static void setLoading(PersonDetailPageView view, boolean loading) {
		throw new UnsupportedOperationException();
	}

	public static void startLoading(PersonDetailPageView view, BaseActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void showPersonHeader(PersonDetailPageView view, BaseActivity activity, String title) {
		throw new UnsupportedOperationException();
	}

	public static View getPostView(PersonDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static Dialog getLoadingDialog(PersonDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static Runnable getLoadRunnable(PersonDetailPageView view) {
		throw new UnsupportedOperationException();
	}
}
