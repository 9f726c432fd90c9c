package cn.zhui.client3107867.component;

import android.content.Context;
import android.widget.ImageView;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class RoundImageView extends ImageView {

	public RoundImageView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}
}
