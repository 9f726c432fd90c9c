package cn.zhui.client3107867.component;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class MyRange extends LinearLayout {

	/** Told the range's new value. */
	public interface OnValueChangeListener {
		void onValueChanged(int value);
	}

	public MyRange(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public int getValue() {
		throw new UnsupportedOperationException();
	}

	public static EditText accessNumberEdit(MyRange range) {
		throw new UnsupportedOperationException();
	}

	public static int accessMax(MyRange range) {
		throw new UnsupportedOperationException();
	}

	public static OnValueChangeListener accessChangeListener(MyRange range) {
		throw new UnsupportedOperationException();
	}

	public static OnValueChangeListener accessIncreaseListener(MyRange range) {
		throw new UnsupportedOperationException();
	}

	public static OnValueChangeListener accessDecreaseListener(MyRange range) {
		throw new UnsupportedOperationException();
	}
}
