/*
 * Caches the child views of one cart row so the adapter can rebind without lookups: an edit row
 * fills nameText, priceText, quantityEdit and watcher, a group row fills the rest, and CartAdapter
 * tells them apart by which fields are null.
 */
package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3107867.view.WeShopOrderCartView;

public final class CartItemHolder {

    TextView nameText;
    TextView priceText;
    TextView countText;
    TextView titleText;
    TextView subtitleText;
    TextView detailText;
    TextView tagText;
    TextView noteText;
    LinearLayout expandLayout;
    RelativeLayout contentLayout;
    TextView actionText;
    RelativeLayout promoLayout;
    TextView promoText;
    EditText quantityEdit;
    CartEditWatcher watcher;

    CartItemHolder(WeShopOrderCartView view) {
    }
}
