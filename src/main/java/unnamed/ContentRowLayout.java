/*
 * A single content row inflated from the message_row layout. Its divider and label are public so
 * the code building a list can set the text and show or hide the divider.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;

public final class ContentRowLayout extends LinearLayout {
	public View divider;
	public TextView label;

	public ContentRowLayout(BaseActivity activity, Context context) {
		super(context);
		inflate(context, R.layout.message_row, this);
		this.divider = findViewById(R.id.content_row_divider);
		this.label = ((TextView) findViewById(R.id.content_row_label));
	}
}
