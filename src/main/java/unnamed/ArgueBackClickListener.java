/*
 * Closes the argue screen when its view is clicked, by calling finish on the activity passed to
 * the constructor.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.WeShopArgueActivity;

public final class ArgueBackClickListener
implements View.OnClickListener
{
private WeShopArgueActivity activity;

public ArgueBackClickListener(WeShopArgueActivity activity)
{
this.activity = activity;
}


public final void onClick(View view)
{
  this.activity.finish();
}


}
