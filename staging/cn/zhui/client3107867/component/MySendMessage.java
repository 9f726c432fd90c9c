package cn.zhui.client3107867.component;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class MySendMessage extends LinearLayout {

	/** Told when the user taps send. */
	public interface OnSendListener {
		void onSend();
	}

	public MySendMessage(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public String getMessage() {
		throw new UnsupportedOperationException();
	}

	public void setMessage(String message) {
		throw new UnsupportedOperationException();
	}

	public static OnSendListener accessSendListener(MySendMessage sendMessage) {
		throw new UnsupportedOperationException();
	}

	public static InputMethodManager accessInputMethodManager(MySendMessage sendMessage) {
		throw new UnsupportedOperationException();
	}

	public static View accessInputView(MySendMessage sendMessage) {
		throw new UnsupportedOperationException();
	}
}
