/*
 * Renders a flattened cart list in which each entry is either a product row or a group header,
 * told apart only by whether price is null. Product rows inflate cart_item and headers inflate
 * cart_group. A recycled view is reused only when its holder fits the row kind; otherwise a new
 * view is inflated. Each bind wires listeners that carry this adapter and the entry's position.
 * Building the adapter resets the cart view's checkedStates map.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopCartView;

import java.util.ArrayList;
import java.util.HashMap;

public final class CartItemAdapter extends BaseAdapter {
	BaseActivity activity;
	/**
	 * The constructor stores the caller's list itself, so ItemTouchListener and the other
	 * listeners index into the same list the cart view holds.
	 */
	ArrayList<CartEntry> items = new ArrayList<CartEntry>();

	private LayoutInflater inflater;
	/**
	 * The cart view whose static accessors hold the selected position and the checked states that
	 * this adapter and its listeners read and write.
	 */
	final WeShopCartView cartView;

	public CartItemAdapter(final WeShopCartView cartView, BaseActivity activity,
			ArrayList<CartEntry> items) {
		super();
		this.cartView = cartView;
		this.activity = activity;
		this.items = items;
		inflater = LayoutInflater.from(this.activity);
		// Replaces any earlier map, so each new adapter starts with one false entry per position;
		// e.g. 5 entries give keys 0 to 4, all false.
		cartView.checkedStates = new HashMap<Integer, Boolean>();

		for (int i = 0; i < items.size(); i++) {
			cartView.checkedStates.put(i, false);
		}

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
	public final View getView(final int position, View view, ViewGroup parent) {

		CartItemAdapterHolder holder;
		// A null view means there is no recycled row, and price picks the layout: non-null for a
		// product row, null for a group header.
		if (view == null) {

			holder = new CartItemAdapterHolder(cartView);

			if (items.get(position).price != null) {
				view = inflater.inflate(R.layout.cart_item, null);
				holder.idText = (TextView) view
						.findViewById(R.id.cart_item_id);
				holder.icon = (ImageView) view
						.findViewById(R.id.cart_item_check);
				holder.checkArea = (LinearLayout) view
						.findViewById(R.id.check_area);
				holder.removeArea = (LinearLayout) view.findViewById(R.id.button_area);
				holder.productImage = (ImageView) view
						.findViewById(R.id.cart_item_product_image);

				holder.nameText = (TextView) view
						.findViewById(R.id.cart_item_name);
				holder.subtitleText = (TextView) view
						.findViewById(R.id.cart_item_subtitle);
				holder.priceText = (TextView) view
						.findViewById(R.id.cart_item_price);
				holder.extraText = (TextView) view
						.findViewById(R.id.cart_item_extra);

				holder.priceText = (TextView) view
						.findViewById(R.id.cart_item_price);
				holder.actionText = (TextView) view
						.findViewById(R.id.cart_item_action);

			} else {
				view = inflater.inflate(R.layout.cart_group, null);
				holder.icon = (ImageView) view
						.findViewById(R.id.cart_group_icon);
				holder.groupTitleText = (TextView) view
						.findViewById(R.id.cart_group_title);
			}
			view.setTag(holder);
		} else {
			holder = (CartItemAdapterHolder) view.getTag();

			// A recycled header view's holder has no actionText, so it cannot show a product, and
			// a new cart_item view is inflated instead.
			if (items.get(position).price != null
					&& holder.actionText == null) {

				holder = new CartItemAdapterHolder(cartView);
				view = inflater.inflate(R.layout.cart_item, null);
				holder.idText = (TextView) view
						.findViewById(R.id.cart_item_id);
				holder.icon = (ImageView) view
						.findViewById(R.id.cart_item_check);
				holder.checkArea = (LinearLayout) view
						.findViewById(R.id.check_area);
				holder.removeArea = (LinearLayout) view.findViewById(R.id.button_area);

				holder.productImage = (ImageView) view
						.findViewById(R.id.cart_item_product_image);

				holder.nameText = (TextView) view
						.findViewById(R.id.cart_item_name);
				holder.subtitleText = (TextView) view
						.findViewById(R.id.cart_item_subtitle);
				holder.priceText = (TextView) view
						.findViewById(R.id.cart_item_price);
				holder.extraText = (TextView) view
						.findViewById(R.id.cart_item_extra);

				holder.priceText = (TextView) view
						.findViewById(R.id.cart_item_price);
				holder.actionText = (TextView) view
						.findViewById((R.id.cart_item_action));
				view.setTag(holder);

			} else if (items.get(position).price == null
					&& holder.groupTitleText == null) {
				// A recycled product row's holder has no groupTitleText, so a header needs a new
				// cart_group view.
				holder = new CartItemAdapterHolder(cartView);
				view = inflater.inflate(R.layout.cart_group, null);
				holder.icon = (ImageView) view
						.findViewById(R.id.cart_group_icon);
				holder.groupTitleText = (TextView) view
						.findViewById(R.id.cart_group_title);
				view.setTag(holder);
			}
		}

		CartEntry item = items.get(position);
		if (items.get(position).price != null) {

			// The icon follows the entry's own checked flag, not the checkedStates map.
			if (item.checked) {
				holder.icon.setImageDrawable(activity
						.getResources().getDrawable(
								R.drawable.shopping_cart_item_checked));

			} else {
				holder.icon.setImageDrawable(activity
						.getResources().getDrawable(
								R.drawable.shopping_cart_item_unchecked));
			}
			
			holder.idText.setText(item.quantity + "");

			holder.nameText.setText(item.name);

			// A null or empty subtitle hides the field; a recycled row shows it again for one.
			if (item.subtitle != null
					&& !"".equals(item.subtitle)) {
				holder.subtitleText.setVisibility(View.VISIBLE);
				holder.subtitleText.setText(item.subtitle);
			} else
				holder.subtitleText.setVisibility(View.GONE);
			holder.priceText.setText(item.price.format());
			// 96dp is converted to pixels and used for the requested image URL size and for the
			// target width and height.
			activity.imageLoader
					.loadImage(activity, ApiClient.buildImageUrl(activity,
							item.image, CommonUtil.dipToPx(activity, 96.0F)),
							holder.productImage, CommonUtil.dipToPx(
									activity, 96.0F), CommonUtil.dipToPx(
									activity, 96.0F), null, 0);
			holder.extraText.setVisibility(View.GONE);

			// Touching the quantity field records this position and its entry id as the cart
			// view's selection; the listener returns false, so the click listener set next still
			// receives the event.
			holder.idText.setOnTouchListener(new ItemTouchListener(this,position));
			
			holder.idText.setOnClickListener(new CartEntryClickListener(this));
			// Focus is cleared on every bind and requested again only when the selected position
			// is not -1 and equals this row, so a recycled view does not keep focus that belonged
			// to another row.
			holder.idText.clearFocus();
			if (WeShopCartView.getSelectedPosition(cartView) != -1
					&& WeShopCartView.getSelectedPosition(cartView) == position) {
				holder.idText.requestFocus();
			}
			// Each listener gets the adapter along with the position, and the entry where it takes
			// one, as they are when the row is bound.
			holder.checkArea.setOnClickListener(new ItemSelectListener(this,item,position));
			holder.actionText.setOnClickListener(new ItemRemoveListener(this,item,position));
			holder.removeArea.setOnClickListener(new GroupRemoveListener(this,item));

		} else {
			if (item.checked) {
				holder.icon.setImageDrawable(activity
						.getResources().getDrawable(
								R.drawable.shopping_cart_item_checked));

			} else {
				holder.icon.setImageDrawable(activity
						.getResources().getDrawable(
								R.drawable.shopping_cart_item_unchecked));
			}
			holder.groupTitleText.setText(item.title);
			// On a header only the icon is clickable, and its listener receives the header's
			// position.
			holder.icon.setOnClickListener(new HeaderToggleListener(this,position));

		}

		return view;
	}

}
