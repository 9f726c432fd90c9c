package cn.zhui.client3107867.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

import cn.zhui.client3107867.BaseActivity;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class LayoutImageView extends LinearLayout {

	public LayoutImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		throw new UnsupportedOperationException();
	}

	public void setImageResource(BaseActivity activity, List<String> imageUrls) {
		throw new UnsupportedOperationException();
	}
}
