/*
 * Inflates the inset compose layout into this LinearLayout and exposes its icon, send button,
 * editor and counter as public fields. CharCountWatcher reads the editor and writes the counter
 * through these fields.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.ActionView;

public final class InputLayout extends LinearLayout {
	public ImageView icon;
	public Button sendButton;
	public EditText editor;
	public TextView counter;
	
	public InputLayout(ActionView view, Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.item_inset_compose, this); 
		icon = (ImageView) findViewById(R.id.inset_compose_label_icon);		
		sendButton = (Button) findViewById(R.id.inset_compose_send_btn);
		editor = (EditText) findViewById(R.id.inset_compose_editview);
		counter = (TextView) findViewById(R.id.inset_compose_counter);
	}
}
