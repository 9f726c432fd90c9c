/*
 * Adapter that renders list items as rows with a thumbnail, title and price. A row is inflated
 * once and its child views are cached in a holder kept as the view's tag. Each bind fills the
 * holder from the item at that position, hides parts that have no data and attaches a click
 * listener that launches the item's action. The item list is package-visible so the list update
 * runnable can swap in a new list and then call notifyDataSetChanged.
 */
package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.MListView;

import java.util.List;

/**
 * 列表项目适配器
 */
public final class ListItemAdapter extends BaseListAdapter {

	/**
	 * The click listener reads this to find the activity that launches actions.
	 */
	final MListView listView;

	private LayoutInflater inflater;
	private BaseActivity activity;
	/**
	 * Holds ListItemInfo objects; getItemView casts each entry to that type.
	 */
	List items;

	/**
	 * @category 构造函数
	 * @param listView MListView
	 * @param activity BaseActivity
	 * @param listConfig ListConfig
	 * @param items List
	 */
	public ListItemAdapter(final MListView listView, final BaseActivity activity,
			final ListConfig listConfig, final List items) {
		super(activity, listConfig, items);
		this.listView = listView;
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		this.items = items;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position serves as the ID, so IDs change when items are inserted or removed ahead of
		// a row.
		return position;
	}

	@Override
	public final View getItemView(int position, View view, ViewGroup parent) {
		ListItemViewHolder holder;
		ListItemInfo listItemInfo = (ListItemInfo) items.get(position);
		// A null view means there is nothing to recycle, so the row is inflated and its children
		// looked up once. Otherwise the holder stored in the tag is reused.
		if (view == null) {
			holder = new ListItemViewHolder(listView);
			view = inflater.inflate(R.layout.listview_item, null);
			holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.subtitle = (TextView) view.findViewById(R.id.subtitle);
			holder.price = (TextView) view.findViewById(R.id.price);
			holder.tag = (TextView) view.findViewById(R.id.tag);
			holder.arrow = (ImageView) view.findViewById(R.id.arrow);
			holder.badge = (TextView) view.findViewById(R.id.badge);
			view.setTag(holder);
		} else {
			holder = (ListItemViewHolder) view.getTag();
		}
		// Only the first image URL is used. An empty string hides the thumbnail, and an empty URL
		// list throws IndexOutOfBoundsException.
		if (!listItemInfo.imageUrls.get(0).equals("")) {
			holder.thumbnail.setVisibility(View.VISIBLE);
			// The same pixel size is used as the requested width and height for the image URL and
			// as the display size.
			int imageSize = CommonUtil.dipToPx(activity, 95.0F);
			activity.imageLoader.loadImage(activity, ApiClient.buildImageUrl(activity, listItemInfo.imageUrls.get(0), imageSize, imageSize),
				holder.thumbnail, activity.defaultImage, imageSize, imageSize, null, 0);
		} else {
			holder.thumbnail.setVisibility(View.GONE);
		}
		if (!listItemInfo.title.equals("")) {
			holder.title.setVisibility(View.VISIBLE);
			// The title is parsed as HTML, so markup in it is rendered.
			holder.title.setText(Html.fromHtml(listItemInfo.title));
		} else {
			holder.title.setVisibility(View.GONE);
		}
		if(listItemInfo.price != null) {
			holder.price.setVisibility(View.VISIBLE);
			holder.price.setText(listItemInfo.price.format());
		} else {
			holder.price.setVisibility(View.GONE);
		}
		// These views are hidden on every bind, which also resets recycled rows that may have
		// shown them.
		holder.subtitle.setVisibility(View.GONE);
		holder.tag.setVisibility(View.GONE);
		holder.arrow.setVisibility(View.GONE);
		holder.badge.setVisibility(View.GONE);
		// A new listener is attached on each bind, so a recycled row launches the action of the
		// item it now shows.
		view.setOnClickListener(new ListItemClickListener(this, listItemInfo));
		return view;
	}

}
