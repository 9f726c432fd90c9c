/*
 * Turns a list of order groups into rows for the my-orders list. Each row is inflated from
 * row_order once, and its child views are cached in an OrderViewHolder tag so recycled rows skip
 * the lookups. The adapter keeps its own items reference. On later pages MyOrderRefreshRunnable
 * points it at the view's growing order list and calls notifyDataSetChanged. Row taps and up to
 * two action buttons get listeners that receive this adapter and the row's group.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopMyOrderView;

import java.util.ArrayList;

/**
 * 我的订单列表适配器
 * 
 */
public final class MyOrderAdapter extends BaseListAdapter {
	final WeShopMyOrderView orderView;
	/**
	 * getCount, getItem and getItemView read this field rather than anything in the superclass.
	 * The constructor points it at the caller's list, and MyOrderRefreshRunnable may reassign it
	 * later.
	 */
	ArrayList items = new ArrayList();
	BaseActivity activity;
	private LayoutInflater inflater;
	
	/**
	 * 构造方法
	 * @param orderView
	 * @param activity
	 * @param listConfig
	 * @param items
	 */
	public MyOrderAdapter(WeShopMyOrderView orderView, BaseActivity activity,
			ListConfig listConfig, ArrayList items) {
		super(activity, listConfig, items);
		this.orderView = orderView;
		this.activity = activity;
		this.inflater = (LayoutInflater)activity.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
	}
	
	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Row ids are just positions, so a group's id shifts if groups are inserted before it.
		return position;
	}
	
	/********************************* 公有方法 ******************************/
	/**
	 * 生成订单项
	 */
	@Override
	public final View getItemView(int position, View convertView, 
			ViewGroup parent) {
		final OrderGroup group = (OrderGroup)this.items.get(position);
		if (group != null) {
			// Groups with an id of 0 or less, or with no items, get an empty row.
			if (group.id > 0 && group.items != null && group.items.size() > 0) {
				OrderViewHolder holder = null;
				// A recycled view with no tag is the bare placeholder View returned below for
				// invalid groups. It has no child views, so a full row is inflated instead of
				// reusing it.
				if (convertView == null || convertView.getTag() == null) {
					holder = new OrderViewHolder(this.orderView);
					convertView = this.inflater.inflate(R.layout.row_order, null);
					holder.titleView = (TextView)convertView.findViewById(R.id.titleView);
					holder.imageView = (ImageView)convertView.findViewById(R.id.imageView);
					holder.subtitleView = (TextView)convertView.findViewById(R.id.subtitleView);
					holder.priceView = (TextView)convertView.findViewById(R.id.priceView);
					holder.amountView = (TextView)convertView.findViewById(R.id.amountView);
					holder.countView = (TextView)convertView.findViewById(R.id.countView);
					holder.firstButton = (TextView)convertView.findViewById(R.id.firstButton);
					holder.secondButton = (TextView)convertView.findViewById(R.id.secondButton);
					convertView.setTag(holder);
				} else {
					holder = (OrderViewHolder)convertView.getTag();
				}
				holder.titleView.setText(group.title);
				// The thumbnail and price text come only from the group's first item, while the
				// count text covers all items.
				final String imagePath = ApiClient.buildImageUrl(
						this.activity, 
						((OrderItem)group.items.get(0)).imageUrl, 0, 0);
				this.activity.imageLoader.loadImage(
						this.activity, imagePath,
						holder.imageView,
						0, 0, null, 0);
				holder.subtitleView.setText(group.subtitle);
				holder.priceView.setText(((OrderItem)group.items.get(0)).description);
				holder.amountView.setText(group.totalPrice.format());
				// The "#" in order_group_count is replaced with the item count; a group of 3 items
				// turns "#" into "3".
				holder.countView.setText(this.activity.getString(R.string.order_group_count).replace("#", 
						String.valueOf(group.items.size())));
				// Only the first two actions get buttons, and any action after index 1 is not
				// shown. Visibility is set on every bind because a recycled row may still show
				// buttons from the group it held before.
				if (group.actions != null && group.actions.size() > 0) {
					holder.firstButton.setVisibility(View.VISIBLE);
					holder.firstButton.setText(((ActionItem)group.actions.get(0)).title);
					holder.firstButton.setOnClickListener(
							new OrderFirstButtonListener(this, group));
				} else {
					holder.firstButton.setVisibility(View.GONE);
				}
				if (group.actions != null && group.actions.size() >= 2) {
					holder.secondButton.setVisibility(View.VISIBLE);
					holder.secondButton.setText(((ActionItem)group.actions.get(1)).title);
					holder.secondButton.setOnClickListener(new OrderSecondButtonListener(
							this, group));
				} else {
					holder.secondButton.setVisibility(View.GONE);
				}
				// Listeners are replaced on each bind so that a click refers to this row's group,
				// not to the group the recycled view last showed.
				convertView.setOnClickListener(new OrderItemClickListener(
						this, group));
				return convertView;
			}
		}
		return new View(this.activity);
	}
}
