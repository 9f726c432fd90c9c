package cn.zhui.client3107867.component;

import android.content.Context;
import android.widget.ImageView;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class MyGridImageView extends ImageView {

	public MyGridImageView(Context context, boolean square) {
		super(context);
		throw new UnsupportedOperationException();
	}
}
