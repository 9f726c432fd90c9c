/*
 * Click listener that opens LocalSettingsActivity from the adapter's activity; the clicked view is
 * not used.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.LocalSettingsActivity;

final class OpenSettingsClickListener
  implements View.OnClickListener
{
  OpenSettingsClickListener(OptionListAdapter paramOptionListAdapter)
  {
    this.holder = paramOptionListAdapter;
  }
  
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.holder.activity, LocalSettingsActivity.class);
    this.holder.activity.startActivity(localIntent);
  }
  
  private OptionListAdapter holder;
}
