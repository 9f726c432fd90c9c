/*
 * Builds the phone-login screen from the weshop_login layout and gives each of its four buttons a
 * listener made with this view. The view holds no logic of its own: those listeners reach the
 * activity, both inputs, the send button, the keyboard service and a main-thread handler through
 * the static getters, and report to the user through showMessage.
 */
package cn.zhui.client3107867.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import unnamed.FirstLinkClickListener;
import unnamed.PhoneLoginClickListener;
import unnamed.NoOpDialogListener;
import unnamed.SecondLinkClickListener;
import unnamed.SendCodeClickListener;

/**
 * Login by phone (page type 330): the number, a code sent to it by SMS (the button counts down
 * before it sends again), the login with the code, which closes the screen, and two links.
 */
public class WeShopLoginView extends LinearLayout {

	private final BaseActivity activity;
	private final EditText phoneInput;
	private final EditText codeInput;
	private final Button sendCodeButton;
	/**
	 * Created in the constructor, so it is bound to the Looper of the thread that builds the view;
	 * anything posted to it runs on that thread.
	 */
	private final Handler postHandler = new Handler();

	public WeShopLoginView(Context context) {
		super(context);
		// The context must be a BaseActivity, or this cast throws ClassCastException.
		activity = (BaseActivity) context;
		// Inflating must come first: the findViewById calls below only find views once the layout
		// is attached to this view.
		LayoutInflater.from(context).inflate(R.layout.weshop_login, this);
		phoneInput = (EditText) findViewById(R.id.weshop_login_phone);
		codeInput = (EditText) findViewById(R.id.weshop_login_code);
		sendCodeButton = (Button) findViewById(R.id.weshop_login_send);
		sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
		findViewById(R.id.weshop_login_submit).setOnClickListener(new PhoneLoginClickListener(this));
		findViewById(R.id.weshop_login_terms).setOnClickListener(new FirstLinkClickListener(this));
		findViewById(R.id.weshop_login_privacy).setOnClickListener(new SecondLinkClickListener(this));
	}

	public static BaseActivity getActivity(WeShopLoginView view) {
		return view.activity;
	}

	public static EditText getPhoneInput(WeShopLoginView view) {
		return view.phoneInput;
	}

	public static EditText getCodeInput(WeShopLoginView view) {
		return view.codeInput;
	}

	public static Button getSendCodeButton(WeShopLoginView view) {
		return view.sendCodeButton;
	}

	/**
	 * Looked up from the activity on every call, not cached.
	 */
	public static InputMethodManager getInputMethodManager(WeShopLoginView view) {
		return (InputMethodManager) view.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public static Handler getPostHandler(WeShopLoginView view) {
		return view.postHandler;
	}

	/**
	 * The dialog is built on the activity passed in, which need not be the view's own; its one
	 * button dismisses it through NoOpDialogListener.
	 */
	public static void showMessage(WeShopLoginView view, Activity activity, String message) {
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.ok, new NoOpDialogListener(view)).show();
	}
}
