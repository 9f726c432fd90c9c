/*
 * Backs a list view with the caller's FeedEntry list, held by reference rather than copied. Each
 * recycled feed_row shows title, summary and a 48 dp image, and its taps go to ActionDispatcher.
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
 * The full list's text rows: title, summary and, where the entry has one, its image; a tapped row
 * opens the entry's action, or offers a choice when it has several.
 */
public class ItemListAdapter extends BaseAdapter {

	public ArrayList<FeedEntry> items;
	private BaseActivity activity;

	public ItemListAdapter(CListFullView view, BaseActivity activity, ActionItem sourceItem, ArrayList<FeedEntry> items) {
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
		final FeedEntry entry = items.get(position);
		if (convertView == null) {
			// A new row is inflated only when none is recycled; recycled rows keep old content
			// until overwritten below.
			convertView = LayoutInflater.from(activity).inflate(R.layout.feed_row, null);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.feed_image);
		// Visibility is set on every bind, because a recycled row may still carry the previous
		// entry's state; an empty imageUrl hides the image.
		image.setVisibility(entry.imageUrl.equals("") ? View.GONE : View.VISIBLE);
		// 48 dp in pixels, for example 96 px at density 2, used for both the url and the loader's
		// scaling.
		int size = CommonUtil.dipToPx(activity, 48);
		activity.imageLoader.loadImage(activity, ApiClient.buildImageUrl(activity, entry.imageUrl, size, size), image, activity.defaultImage, size, size, null, 0);
		((TextView) convertView.findViewById(R.id.feed_title)).setText(entry.title);
		((TextView) convertView.findViewById(R.id.feed_summary)).setText(entry.summary);
		// A fresh listener replaces the recycled row's old one, so a tap acts on the entry now
		// shown.
		convertView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Several actions open a chooser and exactly one opens directly; an entry with
				// none ignores the tap.
				if (entry.actions.size() > 1) {
					ActionDispatcher.showActionChooser(activity, entry.actions, null);
				} else if (entry.actions.size() == 1) {
					ActionDispatcher.launchAction(activity, entry.actions.get(0), null);
				}
			}
		});
		return convertView;
	}
}
