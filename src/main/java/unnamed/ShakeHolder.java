package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.CShakeView;

/**
 * The shaken item's place in the shake view: its title, its picture and its tags (the titles of
 * its actions; a tag opens the item's first action).
 */
public final class ShakeHolder {

	CShakeView view;
	private TextView titleView;
	private ImageView imageView;
	private LinearLayout tagsView;

	public ShakeHolder(CShakeView view) {
		this.view = view;
		titleView = (TextView) view.findViewById(R.id.shake_title);
		imageView = (ImageView) view.findViewById(R.id.shake_image);
		tagsView = (LinearLayout) view.findViewById(R.id.shake_tags);
	}

	public void show(FeedItem item) {
		titleView.setText(item.title);
		// The image loads in the background; the view is made visible right away.
		CShakeView.getActivity(view).imageLoader.loadImage(CShakeView.getActivity(view), ApiClient.buildImageUrl(CShakeView.getActivity(view), item.imageUrl, 0, 0), imageView, 0, 0, null, 0);
		imageView.setVisibility(View.VISIBLE);
		// Tags from an earlier item are removed, so shaking again does not pile them up.
		tagsView.removeAllViews();
		for (ActionItem action : item.actions) {
			TextView tag = new TextView(CShakeView.getActivity(view));
			tag.setText(action.title);
			// Padding in pixels: 16 left and right, 8 top and bottom.
			tag.setPadding(16, 8, 16, 8);
			// Every tag gets a listener bound to this holder, not to its own action.
			tag.setOnClickListener(new ShakeTagClickListener(this));
			tagsView.addView(tag);
		}
	}
}
