/*
 * Builds the option screen. It inflates option_list_layout into itself, stores the optionList
 * ListView in the activity's optionListView field with a one-pixel divider, and then calls
 * OptionListActivity.loadOptions.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.OptionListActivity;
import cn.zhui.client3107867.R;

public final class OptionListLayout extends RelativeLayout
{
  public OptionListLayout(OptionListActivity paramOptionListActivity, Context paramContext)
  {
    super(paramContext);
    
    inflate(paramContext, R.layout.option_list_layout, this);
    // Assigned before loadOptions runs; OptionListAdapter.getView later reads this field.
    paramOptionListActivity.optionListView = (ListView)findViewById(R.id.optionList);
   
    paramOptionListActivity.optionListView.setDividerHeight(1);
    
    OptionListActivity.loadOptions(paramOptionListActivity);
  }
}
