/*
 * Lowers the number in a MyRange text field by one, never below 1, and moves the cursor to the end
 * of the text.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.component.MyRange;

/**
 * 减少按钮事件，自动减少文本框中的数字
 */
public  final class RangeDecrementListener
implements View.OnClickListener
{

	public RangeDecrementListener(MyRange range) {

		this.range = range;
	}

	public final void onClick(View view)
	{
		try
		{
			int i = Integer.parseInt(MyRange.accessNumberEdit(range).getText().toString());
			// At 1 or below the text is left alone, so 1 stays 1, and 0 or a negative number stays
			// unchanged.
			if (i > 1)
			{
				MyRange.accessNumberEdit(range).setText(
						(new StringBuilder()).append(i - 1).toString());
				MyRange.accessNumberEdit(range).setSelection(MyRange.accessNumberEdit(range).getText().length());
			}
			if (MyRange.accessDecreaseListener(range) != null) {
				MyRange.accessDecreaseListener(range);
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
