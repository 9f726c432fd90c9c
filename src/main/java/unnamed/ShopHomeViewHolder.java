/*
 * Caches the views of one two-item shop home row, five per side: item layout, image, image box,
 * title and price. ShopHomeAdapter rebinds recycled rows from it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3107867.view.WeShopShopHomeView;

public final class ShopHomeViewHolder
{
  LinearLayout leftItemLayout;
  ImageView leftImage;
  RelativeLayout leftImageContainer;
  TextView leftTitle;
  TextView leftPrice;
  ImageView rightImage;
  LinearLayout rightItemLayout;
  RelativeLayout rightImageContainer;
  TextView rightTitle;
  TextView rightPrice;

  ShopHomeViewHolder(WeShopShopHomeView homeView)
  {
  }
}
