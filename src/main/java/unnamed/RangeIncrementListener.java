/*
 * Raises the number in a MyRange text field by one while it is below both 99999 and the range
 * maximum, then moves the cursor to the end.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.component.MyRange;

/**
 * 增加按钮事件，自动增加文本框中的数字
 */
public final class RangeIncrementListener
implements View.OnClickListener
{

	public RangeIncrementListener(MyRange range) {

		this.range = range;
	}

	public final void onClick(View view)
	{
		try
		{

			// Example: with max 10, text 9 becomes 10 and text 10 stays 10; with max 200000, the
			// value stops at 99999.
			if (Integer.parseInt(MyRange.accessNumberEdit(range).getText().toString()) < 99999
					&& Integer.parseInt(MyRange.accessNumberEdit(range).getText().toString()) < MyRange
							.accessMax(range)) 
			{
				MyRange.accessNumberEdit(range).setText(
						(new StringBuilder()).append(
								Integer.parseInt(MyRange.accessNumberEdit(range).getText().toString()) + 1).toString());
			}
			MyRange.accessNumberEdit(range).setSelection(MyRange.accessNumberEdit(range).getText().length());
			if (MyRange.accessIncreaseListener(range) != null) {
				MyRange.accessIncreaseListener(range);
				Integer.parseInt(MyRange.accessNumberEdit(range).getText().toString());
			}
		} catch (NumberFormatException ex) {
			// Text that parseInt rejects, empty text included, is replaced by 1.
			MyRange.accessNumberEdit(range).setText("1");
			MyRange.accessNumberEdit(range).setSelection(MyRange.accessNumberEdit(range).getText().length());
		}

	}

	private MyRange range;
}
