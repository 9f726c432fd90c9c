/*
 * On a tap, opens the dialer filled in with the shop's phone number; an empty number does nothing.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.zhui.client3107867.view.WeShopAroundDetailView;

public final class PhoneDialListener implements View.OnClickListener {
	private WeShopAroundDetailView view;
	private ShopInfo shop;
	
	public PhoneDialListener(WeShopAroundDetailView view, ShopInfo shop) {
		this.view = view;
		this.shop = shop;
	}
	
	@Override
	public final void onClick(View v) {
		if (!this.shop.phone.equals("")) {
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + this.shop.phone));
			// NEW_TASK lets the dialer start as a task of its own.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			WeShopAroundDetailView.getActivity(this.view).startActivity(intent);
		}
	}
}
