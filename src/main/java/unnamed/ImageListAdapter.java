/*
 * List adapter for the image viewer's action rows. Rows are inflated from one layout and cached
 * through an ImageListViewHolder stored as the view's tag. Item type 100 shows the home icon and
 * text and returns to the main screen. Type 105 shows reload and reloads the viewer. Other types
 * get no icon, text or listener set.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3107867.ImageViewerActivity;
import cn.zhui.client3107867.R;

import java.util.ArrayList;

public final class ImageListAdapter extends BaseAdapter {
	/**
	 * Package-visible so the click listeners built here can reach the activity and the context.
	 */
	final ImageViewerActivity activity;
	Context context;
	private ArrayList items;
	private LayoutInflater inflater;

	public ImageListAdapter(ImageViewerActivity activity, Context context,
			ArrayList items) {
		this.activity = activity;
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		// A row's position doubles as its id.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View v;
		ImageListViewHolder viewHolder;
		// A recycled view is reused only if its tag is this adapter's ImageListViewHolder; otherwise a new
		// row is inflated.
		if (convertView != null && convertView.getTag() != null
				&& convertView.getTag() instanceof ImageListViewHolder) {
			viewHolder = (ImageListViewHolder) convertView.getTag();
			v = convertView;
		} else {
			viewHolder = new ImageListViewHolder(this);
			v = inflater.inflate(R.layout.viewer_action_item, null);
			viewHolder.icon = (ImageView) v.findViewById(R.id.iconid_action);
			viewHolder.title = (TextView) v.findViewById(R.id.titleid_action);
			v.setTag(viewHolder);
		}

		ActionItem action = (ActionItem) this.items.get(position);
		switch (action.type) {
		case 100:
			viewHolder.icon.setBackgroundDrawable(this.activity.getResources()
					.getDrawable(R.drawable.viewer_home));
			viewHolder.title.setText(this.activity.getResources().getString(
					R.string.back_home));
			// A new listener is set on every bind, replacing any listener a reused row carried
			// from another item.
			v.setOnClickListener(new MainLaunchClickListener(this));
			break;
		case 105:
			viewHolder.icon.setBackgroundDrawable(this.activity.getResources()
					.getDrawable(R.drawable.viewer_reload));
			viewHolder.title.setText(this.activity.getResources().getString(
					R.string.reload));
			v.setOnClickListener(new ViewerReloadClickListener(this));
			break;
		}
		return v;
	}
}
