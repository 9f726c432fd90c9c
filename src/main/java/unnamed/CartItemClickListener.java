/*
 * Handles clicks on a group row's content area by opening the cart view's coupon chooser for the
 * stored group, passing its groupId together with the item info list and coupon list that both
 * maps hold under that id.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopOrderCartView;

import java.util.ArrayList;
import java.util.List;

final class CartItemClickListener
    implements android.view.View.OnClickListener
{
    private CartAdapter adapter;
    private CartGroup group;


    CartItemClickListener(CartAdapter adapter, CartGroup group)
    {
        this.adapter = adapter;
        this.group = group;
    }

    public final void onClick(View view) {
        WeShopOrderCartView.showCouponChooser(adapter.view, group.groupId, 
            (List)adapter.view.itemInfoMap.get(Integer.valueOf(group.groupId)),
            (ArrayList)adapter.view.couponMap.get(Integer.valueOf(group.groupId)));
    }
}
