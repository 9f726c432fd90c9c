/*
 * Opens a tapped coupon's action through ActionDispatcher; a coupon with no action ignores the
 * tap.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.zhui.client3107867.MyCouponActivity;

public final class CouponItemClickListener implements AdapterView.OnItemClickListener
{

	public CouponItemClickListener(MyCouponActivity parent)
	{
		activity = parent;
	}
	
	private MyCouponActivity activity;
	
	public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
		// The adapter position is one ahead of the coupon list index, e.g. position 1 reads coupon
		// 0.
		if(MyCouponActivity.getCoupons(activity).get(position - 1).action != null)
            ActionDispatcher.launchAction(MyCouponActivity.getContext(activity), MyCouponActivity.getCoupons(activity).get(position - 1).action, null);
    }
    
    
}
