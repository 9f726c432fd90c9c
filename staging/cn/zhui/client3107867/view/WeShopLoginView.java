package cn.zhui.client3107867.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.zhui.client3107867.BaseActivity;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopLoginView extends LinearLayout {

	public WeShopLoginView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(WeShopLoginView view) {
		throw new UnsupportedOperationException();
	}

	public static EditText getPhoneInput(WeShopLoginView view) {
		throw new UnsupportedOperationException();
	}

	public static EditText getCodeInput(WeShopLoginView view) {
		throw new UnsupportedOperationException();
	}

	public static Button getSendCodeButton(WeShopLoginView view) {
		throw new UnsupportedOperationException();
	}

	public static InputMethodManager getInputMethodManager(WeShopLoginView view) {
		throw new UnsupportedOperationException();
	}

	public static Handler getPostHandler(WeShopLoginView view) {
		throw new UnsupportedOperationException();
	}

	public static void showMessage(WeShopLoginView view, Activity activity, String message) {
		throw new UnsupportedOperationException();
	}
}
