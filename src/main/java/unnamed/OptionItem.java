/*
 * Holds one option row's label and the action type that OptionListAdapter uses as the row's id and
 * to pick its click listener.
 */
package unnamed;

import cn.zhui.client3107867.OptionListActivity;

public final class OptionItem
{
  String text = "";
  int actionType = 0;

  public OptionItem(OptionListActivity paramOptionListActivity, String paramString, int paramInt)
  {
    this.text = paramString;
    this.actionType = paramInt;
  }
}
