/*
 * Copies one shop's details from the detail view into its widgets, and does nothing when the shop
 * is null. Most text fields are set only when they are non-empty, so the layout's own text stays
 * otherwise. Hours and phone show fallback text instead. Each field is compared with equals, so
 * every one must be non-null.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopAroundDetailView;

public final class ShopDetailUpdater implements Runnable {
	private WeShopAroundDetailView view;
	
	public ShopDetailUpdater(WeShopAroundDetailView view) {
		this.view = view;
	}
	
	@Override
	public final void run() {
		if (WeShopAroundDetailView.getShop(this.view) != null) {
			if (!WeShopAroundDetailView.getShop(this.view).name.equals("")) {
				// A named shop also becomes the activity's header title; an unnamed one instead
				// gets a fixed string title through setTitle.
				WeShopAroundDetailView.getNameView(this.view).setText(WeShopAroundDetailView.getShop(this.view).name);
				WeShopAroundDetailView.getActivity(this.view).setHeaderTitle(WeShopAroundDetailView.getShop(this.view).name, null);
			} else {
				WeShopAroundDetailView.getActivity(this.view).setTitle(R.string.unknown_shop);
			}
			if (!WeShopAroundDetailView.getShop(this.view).imageUrl.equals("")) {
				WeShopAroundDetailView.getActivity(this.view).imageLoader.loadImage(
				WeShopAroundDetailView.getActivity(this.view),
				WeShopAroundDetailView.getShop(this.view).imageUrl,
				WeShopAroundDetailView.getImageView(this.view),
				70, 70, "", 0);
			}
			if (!WeShopAroundDetailView.getShop(this.view).openingHours.equals("")) {
				// The hours line always starts with the same label, and with no hours it ends in a
				// placeholder, so the line is never left blank.
				WeShopAroundDetailView.getHoursView(this.view).setText("营业时间: " +
				WeShopAroundDetailView.getShop(this.view).openingHours);
			} else {
				WeShopAroundDetailView.getHoursView(this.view).setText("营业时间: 暂无");
			}
			if (!WeShopAroundDetailView.getShop(this.view).area.equals("")) {
				WeShopAroundDetailView.getAreaView(this.view).setText(
				WeShopAroundDetailView.getShop(this.view).area);
			}
			if (!WeShopAroundDetailView.getShop(this.view).address.equals("")) {
				WeShopAroundDetailView.getAddressView(this.view).setText(
				WeShopAroundDetailView.getShop(this.view).address);
			}
			if (!WeShopAroundDetailView.getShop(this.view).phone.equals("")) {
				WeShopAroundDetailView.getPhoneView(this.view).setText(
				WeShopAroundDetailView.getShop(this.view).phone);
			} else {
				WeShopAroundDetailView.getPhoneView(this.view).setText(R.string.has_no_shop_phone);
			}
			if (!WeShopAroundDetailView.getShop(this.view).webUrl.equals("")) {
				// A non-empty web url starts loading at once in the detail view's WebView.
				WeShopAroundDetailView.getWebView(this.view).loadUrl(
				WeShopAroundDetailView.getShop(this.view).webUrl);
			}
			if (!WeShopAroundDetailView.getShop(this.view).promotion.equals("")) {
				WeShopAroundDetailView.getPromotionView(this.view).setText(
				WeShopAroundDetailView.getShop(this.view).promotion);
			}
			// Discount type 1 shows the badge text on a red background. Every other value, 0
			// included, hides the badge with INVISIBLE, which keeps its space in the layout.
			switch (WeShopAroundDetailView.getShop(this.view).discountType) {
			case 1:
			{
				WeShopAroundDetailView.getDiscountView(this.view).setText("折");
				WeShopAroundDetailView.getDiscountView(this.view).setBackgroundColor(
				this.view.getResources().getColor(R.color.comm_red));
				break;
			}
			default:
			{
				WeShopAroundDetailView.getDiscountView(this.view).setVisibility(View.INVISIBLE);
				break;
			}
			}
		}
	}
}
