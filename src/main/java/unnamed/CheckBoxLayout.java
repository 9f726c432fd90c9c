/*
 * Inflates the inset checkbox layout into this LinearLayout and exposes its checkbox as a public
 * field for the caller to read and set.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.ActionView;

public final class CheckBoxLayout extends LinearLayout {
	public CheckBox checkBox;
	
	public CheckBoxLayout(ActionView view, Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.item_inset_checkbox, this); 
		checkBox = (CheckBox) findViewById(R.id.inset_checkbox);
	}
}
