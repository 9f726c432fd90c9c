/*
 * A horizontal count picker made of a minus button, a number-only text field starting at 1, and a
 * plus button. Their clicks and edits go to the Range listeners, which reach the field, the
 * maximum and the listeners through the static access methods. The maximum is 99999 until setMax
 * changes it.
 */
package cn.zhui.client3107867.component;

import android.content.Context;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import unnamed.RangeDecrementListener;
import unnamed.RangeIncrementListener;
import unnamed.RangeTextWatcher;

/** A count to choose, from 1 up to its maximum: "-", the number (which can be typed) and "+". */
public class MyRange extends LinearLayout {

	/** Told the range's new value. */
	public interface OnValueChangeListener {
		void onValueChanged(int value);
	}

	private final EditText numberEdit;
	private int max = 99999;
	private OnValueChangeListener changeListener;
	private OnValueChangeListener increaseListener;
	private OnValueChangeListener decreaseListener;

	public MyRange(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		Button decrease = new Button(context);
		decrease.setText("-");
		decrease.setOnClickListener(new RangeDecrementListener(this));
		addView(decrease);
		numberEdit = new EditText(context);
		numberEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		numberEdit.setText("1");
		numberEdit.addTextChangedListener(new RangeTextWatcher(this));
		addView(numberEdit);
		Button increase = new Button(context);
		increase.setText("+");
		increase.setOnClickListener(new RangeIncrementListener(this));
		addView(increase);
	}

	/**
	 * Reads the field as typed. An empty field, as while the user clears it, counts as 1, and so
	 * does a number too long for an int, such as 9999999999.
	 */
	public int getValue() {
		try {
			return Integer.parseInt(numberEdit.getText().toString());
		} catch (NumberFormatException e) {
			return 1;
		}
	}

	/**
	 * Writes the field directly, without checking it against the maximum; the attached text
	 * watcher still sees the change.
	 */
	public void setValue(int value) {
		numberEdit.setText(String.valueOf(value));
	}

	public void setMax(int max) {
		this.max = max;
	}

	public void setOnValueChangeListener(OnValueChangeListener listener) {
		changeListener = listener;
	}

	public static EditText accessNumberEdit(MyRange range) {
		return range.numberEdit;
	}

	public static int accessMax(MyRange range) {
		return range.max;
	}

	public static OnValueChangeListener accessChangeListener(MyRange range) {
		return range.changeListener;
	}

	public static OnValueChangeListener accessIncreaseListener(MyRange range) {
		return range.increaseListener;
	}

	public static OnValueChangeListener accessDecreaseListener(MyRange range) {
		return range.decreaseListener;
	}
}
