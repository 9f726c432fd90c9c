/*
 * Holds widget references for a personal center view, from the round avatar and text fields to a
 * divider, arrow and banner image. The constructor ignores its argument, so each field is null
 * until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.component.LayoutImageView;
import cn.zhui.client3107867.component.RoundImageView;
import cn.zhui.client3107867.view.WeShopPersonalCenterView;

public final class PersonalCenterViewHolder
{
  RoundImageView avatarImage;
  TextView nameText;
  TextView phoneText;
  TextView levelText;
  TextView pointsText;
  LinearLayout infoLayout;
  View divider;
  ImageView arrowImage;
  LayoutImageView bannerImage;

  PersonalCenterViewHolder(WeShopPersonalCenterView centerView)
  {
  }
}
