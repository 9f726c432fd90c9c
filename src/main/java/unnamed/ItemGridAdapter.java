/*
 * Backs a list view with the caller's FeedItem list, held by reference rather than copied. Each
 * row is a recycled feed_row with a 48 dp thumbnail and the title, and its taps go to
 * ActionDispatcher.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.CListFullView;

import java.util.ArrayList;

/**
 * The full list's rows of image items: the image and its title; a tapped row opens the item's
 * action, or offers a choice when it has several.
 */
public class ItemGridAdapter extends BaseAdapter {

	public ArrayList<FeedItem> items;
	private BaseActivity activity;

	public ItemGridAdapter(CListFullView view, BaseActivity activity, ActionItem sourceItem, ArrayList<FeedItem> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they shift whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final FeedItem item = items.get(position);
		if (convertView == null) {
			// A new row is inflated only when none is recycled; a recycled row keeps its old
			// content until the lines below overwrite it.
			convertView = LayoutInflater.from(activity).inflate(R.layout.feed_row, null);
		}
		// 48 dp in pixels, for example 96 px at density 2, used for both the url and the loader's
		// scaling.
		int size = CommonUtil.dipToPx(activity, 48);
		activity.imageLoader.loadImage(activity, ApiClient.buildImageUrl(activity, item.imageUrl, size, size),
				(ImageView) convertView.findViewById(R.id.feed_image), activity.defaultImage, size, size, null, 0);
		((TextView) convertView.findViewById(R.id.feed_title)).setText(item.title);
		// A fresh listener replaces the recycled row's old one, so a tap acts on the item now
		// shown.
		convertView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Several actions open a chooser and exactly one opens directly; an item with none
				// ignores the tap.
				if (item.actions.size() > 1) {
					ActionDispatcher.showActionChooser(activity, item.actions, null);
				} else if (item.actions.size() == 1) {
					ActionDispatcher.launchAction(activity, item.actions.get(0), null);
				}
			}
		});
		return convertView;
	}
}
