/*
 * Watches a MyRange number field, cuts input to five characters and to the range maximum, and
 * after each edit reports the value to the range's change listener when the value parses.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import cn.zhui.client3107867.component.MyRange;

/**
 * 文本框中的值改变后判断事件
 */
public final class RangeTextWatcher
implements TextWatcher
{

	public RangeTextWatcher(MyRange range) {
		this.range = range;
	}

	public final void onTextChanged(CharSequence charsequence, int i, int j,
			int k) {
		// Text is cut to five characters, matching the 99999 cap of the increment button; setText
		// here triggers this watcher again, which checks the cut text.
		if (charsequence.length() > 5) {
			MyRange.accessNumberEdit(range).setText(
					charsequence.subSequence(0, 5));
			return;
		}
		
		if (charsequence.length() != 0) {
			// Example: with max 50, typing 75 replaces the text with "50", which runs this watcher
			// again and passes the check.
			if (Integer.parseInt(charsequence.toString()) > MyRange.accessMax(range)) {
				MyRange.accessNumberEdit(range).setText(
						(new StringBuilder()).append(MyRange.accessMax(range)).toString());
			}
		}

		MyRange.accessNumberEdit(range).setSelection(MyRange.accessNumberEdit(range).getText().length());
	}

	public final void afterTextChanged(Editable editable) {
		try {
			// Empty or non-numeric text fails parseInt, and then no value is reported.
			if (MyRange.accessChangeListener(range) != null) {
				MyRange.accessChangeListener(range).onValueChanged(
						Integer.parseInt(MyRange.accessNumberEdit(range).getText().toString()));
			}
		} catch (NumberFormatException ex) {
		}
	}

	public final void beforeTextChanged(CharSequence charsequence, int i,
			int j, int k) {
	}

	private MyRange range;
}
