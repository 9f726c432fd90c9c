/*
 * Feeds a grid of square image cells from the grid view's list of feed items. Each cell is a
 * MyGridImageView sized to the view's cell size. Its image URL is built for that size and handed
 * to the activity's image loader, and a tap goes to ImageItemClickListener with that item.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.component.MyGridImageView;
import cn.zhui.client3107867.view.CListGridView;

import java.util.ArrayList;

public final class GridImageAdapter extends BaseAdapter {
	private CListGridView view;

	/**
	 * Holds the view's shared image item list; GridRefreshTask reassigns it and calls
	 * notifyDataSetChanged when later pages arrive.
	 */
	ArrayList items;

	BaseActivity activity;

	GridImageAdapter(CListGridView view, BaseActivity a) {
		this.view = view;
		this.items = CListGridView.getImageItems(view);
		this.activity = a;
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int position) {
		return this.items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		MyGridImageView sv = null;

		FeedItem appFile = (FeedItem) this.items.get(position);
		// Only a new cell gets layout params; a recycled cell already has them, so every cell
		// stays cell-size square.
		if (convertView == null) {
			if (appFile == null)
				return null;
			sv = new MyGridImageView(this.activity, true);
			sv.setLayoutParams(new AbsListView.LayoutParams(
					CListGridView.getCellSize(view), CListGridView
							.getCellSize(view)));

			sv.setAdjustViewBounds(false);
		} else {
			sv = (MyGridImageView) convertView;
		}

		String iconURL = ApiClient.buildImageUrl(this.activity, appFile.imageUrl,
				CListGridView.getCellSize(view), CListGridView
						.getCellSize(view));

		this.activity.imageLoader.loadImage(this.activity, iconURL, sv, this.activity.defaultImage,
				CListGridView.getCellSize(view), CListGridView
						.getCellSize(view), null, 0);

		sv.setClickable(true);
		// A new listener is set on every bind, so a recycled cell opens the item now at its
		// position, not the one it showed before.
		sv.setOnClickListener(new ImageItemClickListener(this, appFile));
		return sv;
	}
}
