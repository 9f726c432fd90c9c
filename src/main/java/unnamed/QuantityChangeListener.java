/*
 * Updates the detail page's total text when the quantity changes: the picker value times the unit
 * price, with two decimals after the currency symbol. It reads the picker itself, not newValue.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopDetailPageView;

public final class QuantityChangeListener implements QuantityListener {

	private WeShopDetailPageView view;

	public QuantityChangeListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onQuantityChanged(int newValue) {
		// Example: quantity 3 at unit price 19.99 with symbol "$" gives "$59.97"; String.format
		// uses the default locale's decimal separator.
		WeShopDetailPageView.getTotalText(view)
				.setText(
						WeShopDetailPageView.getDetail(view).item.currency.symbol
								+ String.format("%.2f",
										WeShopDetailPageView.getQuantityPicker(view).getValue()
												* WeShopDetailPageView.getUnitPrice(view)));

	}

}
