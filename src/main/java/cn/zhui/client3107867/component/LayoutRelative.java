package cn.zhui.client3107867.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The container that loader tasks add a screen's view into when they show it inside another
 * screen (a negative mode).
 */
public class LayoutRelative extends RelativeLayout {

	public LayoutRelative(Context context) {
		super(context);
	}

	/**
	 * The attribute constructor lets layout files declare this container.
	 */
	public LayoutRelative(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
