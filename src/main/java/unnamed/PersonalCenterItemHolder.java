/*
 * Holds widget references for one personal center row. The constructor ignores its argument, so
 * every field stays null until the binding code sets it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.view.WeShopPersonalCenterView;

public final class PersonalCenterItemHolder
{
  LinearLayout layoutTop;
  LinearLayout layoutBottom;
  ImageView iconLeft;
  ImageView iconRight;
  TextView titleText;
  TextView subtitleText;
  TextView valueText;
  TextView badgeText;

  PersonalCenterItemHolder(WeShopPersonalCenterView centerView)
  {
  }
}
