/*
 * Builds tag rows for the grid view from a list of actions, reusing each row's TagViewHolder. The
 * row at the view's selected index gets the selected text colour, and the icon follows the
 * action's icon type. Tapping the title makes that action current through TagClickListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.CListGridView;

import java.util.ArrayList;

public final class TagListAdapter extends BaseAdapter {
	final CListGridView view;
	private ArrayList items;
	private LayoutInflater inflater;

	public TagListAdapter(CListGridView view,ArrayList itemArrayList) {
		this.view = view;
		this.items = itemArrayList;
		this.inflater = ((LayoutInflater) CListGridView.getActivity(view)
				.getSystemService("layout_inflater"));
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
		ActionItem item = (ActionItem) this.items.get(position);
		// A null item returns the recycled view unchanged, which can itself be null.
		if (item == null)
			return convertView;

		TagViewHolder holder = null;
		// Only a view that carries a holder tag is reused; any other view gets a freshly inflated
		// tag_item row.
		if ((convertView != null) && (convertView.getTag() != null)) {
			holder = (TagViewHolder) convertView.getTag();
		} else {
			holder = new TagViewHolder(this);

			convertView = this.inflater.inflate(R.layout.tag_item, null);
			holder.title = ((TextView) convertView.findViewById(R.id.row_title));
			holder.icon = ((ImageView) convertView.findViewById(R.id.row_icon));
			convertView.setTag(holder);
		}

		// Colour is set on every bind, because a recycled row may still have the selected colour
		// from another position.
		if (CListGridView.getSelectedIndex(view) == position) {
			holder.title
					.setTextColor(view.getResources().getColor(R.color.tag_text_selected));
		} else {
			holder.title
					.setTextColor(view.getResources().getColor(R.color.tag_text_normal));
		}

		// Only icon types 10 and 11 set an icon; for any other type a recycled row keeps the icon
		// it already had.
		if (item.iconType == 10) {
			holder.icon.setImageResource(R.drawable.tag_icon_type10);
		} else if (item.iconType == 11) {
			holder.icon.setImageResource(R.drawable.tag_icon_type11);
		}

		holder.title.setText(item.title);

		// A new listener per bind ties a recycled row to the action now at this position.
		holder.title.setOnClickListener(new TagClickListener(this,item));

		return convertView;
	}
}
