/*
 * Inflates the inset action layout into this LinearLayout and keeps its header and content areas,
 * label icon and action button in public fields, so callers can fill them directly.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.ActionView;

public final class ActionItemLayout extends LinearLayout {
	
	public RelativeLayout headerLayout;
	public RelativeLayout contentLayout;
	public ImageView iconView;
	public Button actionButton;

	public ActionItemLayout(ActionView view, Context context) {
		super(context);
		 // Inflating with this object as root attaches the layout's views to it, which is what
		 // lets the findViewById calls below find them.
		 LayoutInflater.from(context).inflate(R.layout.item_inset_action, this); 
		 headerLayout = (RelativeLayout) findViewById(R.id.inset_action_header);
		 contentLayout = (RelativeLayout) findViewById(R.id.inset_action_content);
		 iconView = (ImageView) findViewById(R.id.inset_action_label_icon);
		 actionButton = (Button) findViewById(R.id.inset_action_action_btn);
	}
}
