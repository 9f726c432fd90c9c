/*
 * List adapter that renders logistic tracking entries as rows and reuses row views through
 * LogisticViewHolder. The first row gets its own background and white text. A row whose dateLabel
 * is empty hides its date, and each row shows a trimmed time plus the description. Entries come
 * from a raw List and are cast to LogisticEntry, so every element must be one. setItems only swaps
 * the list; callers still call notifyDataSetChanged.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopLogisticView;

import java.util.List;

public final class LogisticAdapter extends BaseAdapter {

	private WeShopLogisticView view;
	private BaseActivity activity;
	private List items;
	private LayoutInflater inflater;

	public LogisticAdapter(WeShopLogisticView view, BaseActivity activity, List items) {
		super();
		this.view = view;
		this.activity = activity;
		this.inflater = LayoutInflater.from(this.activity);
		this.items = items;
	}

	public final void setItems(List items) {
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
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		LogisticViewHolder holder;
		// A recycled row without a holder tag is inflated fresh, the same as a null convertView.
		if (convertView != null && convertView.getTag() != null) {
			holder = (LogisticViewHolder) convertView.getTag();
		}
		else {
			holder = new LogisticViewHolder(view);
			convertView = inflater.inflate(R.layout.logistic_item, null);
			holder.dateView = (TextView) convertView.findViewById(R.id.dateView);
			holder.timeView = (TextView) convertView.findViewById(R.id.timeView);
			holder.descView = (TextView) convertView.findViewById(R.id.descView);
			holder.layout = (RelativeLayout) convertView.findViewById(R.id.layout);
			convertView.setTag(holder);
		}
		// Background and colors are set in both branches because a recycled row may previously
		// have been the highlighted first row.
		if (position == 0) {
			holder.layout.setBackgroundResource(R.drawable.logistic_row_latest_bg);
	    	holder.timeView.setTextColor(view.getResources().getColor(android.R.color.white));
	    	holder.descView.setTextColor(view.getResources().getColor(android.R.color.white));
		}
		else {
			holder.layout.setBackgroundResource(R.drawable.logistic_row_bg);
	    	holder.timeView.setTextColor(Color.parseColor("#444649"));
	    	holder.descView.setTextColor(Color.parseColor("#444649"));
		}
		LogisticEntry item = (LogisticEntry) items.get(position);
		// dateLabel must be non-null here; an empty label means the entry falls on the same day as
		// the labelled entry before it.
		if (item.dateLabel.equals("")) 
			holder.dateView.setVisibility(View.GONE);
		else {
			holder.dateView.setVisibility(View.VISIBLE);
			holder.dateView.setText(item.dateLabel);
		}
		// Keeps the text after the first space up to the last colon, so a time ending in "
		// 10:30:45" displays as "10:30".
		holder.timeView.setText(item.time.substring(item.time.indexOf(" ") + 1, item.time.lastIndexOf(":")));
		holder.descView.setText(item.description);
		return convertView;
	}
	
}
