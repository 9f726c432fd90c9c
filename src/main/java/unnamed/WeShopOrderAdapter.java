/*
 * Renders each entry of orderDetail.items as a row for an order detail page. Goods entries get a
 * goods row: image, label, name, option, price, quantity and up to two styled action buttons, each
 * button and the row wired to their own click listeners. Other entries get a summary row filled
 * from the order-level result and receiver. Holders are rebuilt from a fresh inflate unless the
 * recycled view carries a tag.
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
import cn.zhui.client3107867.view.WeShopOrderDetailPage;

public final class WeShopOrderAdapter extends BaseAdapter {
	BaseActivity activity;
	private LayoutInflater inflater;
	private OrderDetailData orderDetail;

	/**
	 * One row per entry in orderDetail.items, null entries included.
	 */
	public final int getCount() {
		return orderDetail.items.size();
	}
	
	public WeShopOrderAdapter(WeShopOrderDetailPage orderDetailPage, BaseActivity activity, OrderDetailData orderDetail) {
		this.activity = activity;
		// "layout_inflater" is the system service name for LayoutInflater.
		this.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
		this.orderDetail = orderDetail;
	}

	public final Object getItem(int position) {
		return orderDetail.items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(final int position, View convertView, ViewGroup parent) {

		// A null entry gets an empty row.
		final OrderItem orderItem = orderDetail.items.get(position);
		if (orderItem == null)
			return new View(this.activity);
		// Items carrying goods use the goods row, the rest show the order summary
		if (orderItem.goods != null) {
			OrderItemViewHolder holder = null;
			// A view with no tag is inflated fresh and its widgets are looked up once into a new
			// holder; a tagged view reuses the holder stored on it.
			if (convertView == null || convertView.getTag() == null) {
				holder = new OrderItemViewHolder(this);
				convertView = this.inflater.inflate(R.layout.order_goods_item,
						null);

				holder.goodsImage = ((ImageView) convertView
						.findViewById(R.id.iv_goods_imgIcon));
				holder.labelText = ((TextView) convertView
						.findViewById(R.id.tv_lable));
				holder.nameText = ((TextView) convertView
						.findViewById(R.id.tv_goods_name));
				holder.optionText = ((TextView) convertView
						.findViewById(R.id.tv_order_prodOption));
				holder.priceText = ((TextView) convertView
						.findViewById(R.id.tv_order_price));
				holder.quantityText = ((TextView) convertView
						.findViewById(R.id.tv_unit_nums));
				holder.firstActionButton = ((TextView) convertView
						.findViewById(R.id.pop_btn_1));
				holder.secondActionButton = ((TextView) convertView
						.findViewById(R.id.pop_btn_2));
			} else {
				holder = (OrderItemViewHolder) convertView.getTag();
			}
			// The item's image URL is resolved through ApiClient before it is loaded into the
			// goods image.
			this.activity.imageLoader.loadImage(this.activity,
					ApiClient.resolveUrl(this.activity, orderItem.imageUrl, 0), holder.goodsImage, 0, 0,
					null, 0);

			// A recycled row may arrive with either visibility, so both branches set it; a null or
			// empty label hides the view.
			if ((orderItem.label != null) && (!orderItem.label.equals(""))) {
				holder.labelText.setVisibility(View.VISIBLE);
				holder.labelText.setText(orderItem.label);
			} else {
				holder.labelText.setVisibility(View.GONE);
			}

			holder.nameText.setText(orderItem.name);
			holder.optionText.setText(orderItem.optionText);
			holder.priceText.setText(orderItem.price.format());
			// The quantity follows the order_quantity_prefix string directly, for example the
			// prefix followed by 3.
			holder.quantityText
					.setText(this.activity.getString(R.string.order_quantity_prefix) +
							orderItem.quantity);
			// Buttons come only from actions 0 and 1; a null list, a null entry or a list too
			// short hides the matching button, and a third action is never shown.
			if (orderItem.actions != null) {
				if ((orderItem.actions.size() > 0)
						&& (orderItem.actions.get(0) != null)) {
					holder.firstActionButton.setVisibility(View.VISIBLE);
					holder.firstActionButton
							.setText(orderItem.actions.get(0).title);
					// Types 244 and 245 get the dispute background and text color; any other type
					// gets the default background with text color -1, which is opaque white as an
					// ARGB int.
					if ((orderItem.actions.get(0).type == 244)
							|| (orderItem.actions.get(0).type == 245)) {
						holder.firstActionButton.setBackgroundResource(R.drawable.order_button_dispute_bg);
						holder.firstActionButton.setTextColor(this.activity.getResources().getColor(R.color.order_button_dispute_text));
			        	
					} else {
						holder.firstActionButton.setBackgroundResource(R.drawable.order_button_bg);
						holder.firstActionButton.setTextColor(-1);
					}
					// A new listener is made on each bind, so it holds the current orderItem
					// rather than the item a recycled row showed before.
					holder.firstActionButton
							.setOnClickListener(new FirstActionClickListener(this, orderItem));
				} else {
					holder.firstActionButton.setVisibility(View.GONE);
				}

				if ((orderItem.actions.size() > 1)
						&& (orderItem.actions.get(1) != null)) {
					holder.secondActionButton.setVisibility(View.VISIBLE);
					holder.secondActionButton
							.setText(orderItem.actions.get(1).title);
					if ((orderItem.actions.get(1).type == 244)
							|| (orderItem.actions.get(1).type == 245)) {
						holder.secondActionButton.setBackgroundResource(R.drawable.order_button_dispute_bg);
						holder.secondActionButton.setTextColor(this.activity.getResources().getColor(R.color.order_button_dispute_text));
					} else {
						holder.secondActionButton.setBackgroundResource(R.drawable.order_button_bg);
						holder.secondActionButton.setTextColor(-1);
					}
					holder.secondActionButton
							.setOnClickListener(new SecondActionClickListener(this, orderItem));
				} else {
					holder.secondActionButton.setVisibility(View.GONE);
				}

			} else {
				holder.firstActionButton.setVisibility(View.GONE);
				holder.secondActionButton.setVisibility(View.GONE);
			}

			convertView
					.setOnClickListener(new OrderItemClickListener(this, orderItem));
		} else {
			OrderSummaryViewHolder holder = null;
			if ((convertView != null) && (convertView.getTag() != null)) {
				holder = (OrderSummaryViewHolder) convertView.getTag();
			} else {
				holder = new OrderSummaryViewHolder(this);
				convertView = this.inflater.inflate(
						R.layout.order_result_item, null);
				holder.titleText = ((TextView) convertView
						.findViewById(R.id.tv_order_result_title));
				holder.descriptionText = ((TextView) convertView
						.findViewById(R.id.tv_order_result_descript));
				holder.buttonText = ((TextView) convertView
						.findViewById(R.id.tv_order_result_button));
				holder.receiverText = ((TextView) convertView
						.findViewById(R.id.receiver));
				holder.addressText = ((TextView) convertView
						.findViewById(R.id.address));
			}

			// Summary rows take their text from the order's result and receiver rather than from
			// the item, so every summary row shows the same text.
			holder.titleText.setText(this.orderDetail.result.title);
			holder.descriptionText.setText(this.orderDetail.result.description);
			holder.buttonText.setText(this.orderDetail.result.buttonText);
			holder.receiverText.setText(this.orderDetail.receiver.name);
			holder.addressText.setText(this.orderDetail.receiver.address);
		}
		return convertView;
	}
}
