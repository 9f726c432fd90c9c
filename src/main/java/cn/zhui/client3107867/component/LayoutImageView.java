/*
 * Shows a list of picture URLs as a horizontal row of 60 dp squares. Each is cropped to fill its
 * square and loaded through the activity's image loader at that pixel size, with the activity's
 * default image shown until it arrives.
 */
package cn.zhui.client3107867.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import cn.zhui.client3107867.BaseActivity;
import unnamed.ApiClient;
import unnamed.CommonUtil;

/** A comment's pictures in a row of small squares. */
public class LayoutImageView extends LinearLayout {

	public LayoutImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setImageResource(BaseActivity activity, List<String> imageUrls) {
		// Clearing first lets the same row be reused for another list without the pictures
		// stacking up.
		removeAllViews();
		int size = CommonUtil.dipToPx(activity, 60);
		for (String url : imageUrls) {
			ImageView image = new ImageView(activity);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			image.setPadding(0, 0, 4, 0);
			addView(image, new LayoutParams(size, size));
			activity.imageLoader.loadImage(activity, ApiClient.buildImageUrl(activity, url, size, size), image, activity.defaultImage, size, size, null, 0);
		}
	}
}
