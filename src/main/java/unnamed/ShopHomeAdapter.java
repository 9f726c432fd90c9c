/*
 * Backs the shop home list. Each entry is a ShopHomePair, and each row shows its two items with
 * image boxes sized from the screen width. Binding sets the box heights, loads thumbnails through
 * the activity's image loader, fills in title and price, and attaches one click listener per item.
 * setItems can swap the list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopShopHomeView;

import java.util.ArrayList;

public final class ShopHomeAdapter extends BaseAdapter
{
  BaseActivity activity;
  /**
   * Each element is cast to ShopHomePair in getView.
   */
  private ArrayList items = new ArrayList();
  private WeShopShopHomeView homeView;
  private LayoutInflater inflater;

  public ShopHomeAdapter(WeShopShopHomeView homeView, BaseActivity activity, ArrayList items)
  {
    this.homeView = homeView;
    this.activity = activity;
    this.items = items;
    this.inflater = LayoutInflater.from(this.activity);
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  /**
   * Only the reference is replaced; nothing here calls notifyDataSetChanged, so the caller must do
   * so for the list to redraw.
   */
  public final void setItems(ArrayList items)
  {
    this.items = items;
  }

  @Override
  public final Object getItem(int position)
  {
    return this.items.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    return position;
  }

  // Each row shows two items side by side; the right one may be missing.
  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    ListItemInfo leftItem = ((ShopHomePair)this.items.get(position)).first;
    ListItemInfo rightItem = ((ShopHomePair)this.items.get(position)).second;
    ShopHomeViewHolder holder;
    View itemView;
    // For a new row all ten views are looked up once and cached in a ShopHomeViewHolder tag; a
    // recycled row reuses its holder.
    if (convertView == null)
    {
      holder = new ShopHomeViewHolder(this.homeView);
      itemView = this.inflater.inflate(R.layout.shop_home_row, null);
      holder.leftItemLayout = ((LinearLayout)itemView.findViewById(R.id.shop_left_item));
      holder.leftImage = ((ImageView)itemView.findViewById(R.id.shop_left_image));
      holder.leftTitle = ((TextView)itemView.findViewById(R.id.shop_left_title));
      holder.leftPrice = ((TextView)itemView.findViewById(R.id.shop_left_price));
      holder.leftImageContainer = ((RelativeLayout)itemView.findViewById(R.id.shop_left_image_box));
      holder.rightImageContainer = ((RelativeLayout)itemView.findViewById(R.id.shop_right_image_box));
      holder.rightItemLayout = ((LinearLayout)itemView.findViewById(R.id.shop_right_item));
      holder.rightImage = ((ImageView)itemView.findViewById(R.id.shop_right_image));
      holder.rightTitle = ((TextView)itemView.findViewById(R.id.shop_right_title));
      holder.rightPrice = ((TextView)itemView.findViewById(R.id.shop_right_price));
      itemView.setTag(holder);
    }
    else
    {
      holder = (ShopHomeViewHolder)convertView.getTag();
      itemView = convertView;
    }
    if (leftItem == null)
    {
      itemView = null;
    }
    else
    {
      RelativeLayout.LayoutParams leftImageParams = (RelativeLayout.LayoutParams)holder.leftImage.getLayoutParams();
      LinearLayout.LayoutParams leftContainerParams = (LinearLayout.LayoutParams)holder.leftImageContainer.getLayoutParams();
      // The box height is half the screen width less 30 dp; e.g. if 30 dp is 90 px on a 1080 px
      // screen, it is (1080 - 90) / 2 = 495 px, and integer division drops an odd pixel.
      leftImageParams.height = ((WeShopShopHomeView.getScreenWidth(this.homeView) - CommonUtil.dipToPx(this.activity, 30.0F)) / 2);
      leftContainerParams.height = ((WeShopShopHomeView.getScreenWidth(this.homeView) - CommonUtil.dipToPx(this.activity, 30.0F)) / 2);
      // The params are changed in place and then set back, since setLayoutParams makes the view
      // request a new layout.
      holder.leftImageContainer.setLayoutParams(leftContainerParams);
      holder.leftImage.setLayoutParams(leftImageParams);
      // The thumbnail is requested at half the screen width less 15 dp, e.g. (1080 - 45) / 2 = 517
      // px when 15 dp is 45 px. Only the first image URL is used, so imageUrls must not be empty.
      this.activity.imageLoader.loadImage(this.activity, ApiClient.getThumbnailUrl(this.activity, leftItem.imageUrls.get(0), (WeShopShopHomeView.getScreenWidth(this.homeView) - CommonUtil.dipToPx(this.activity, 15.0F)) / 2),
          holder.leftImage, (WeShopShopHomeView.getScreenWidth(this.homeView) - CommonUtil.dipToPx(this.activity, 15.0F)) / 2,
          (WeShopShopHomeView.getScreenWidth(this.homeView) - CommonUtil.dipToPx(this.activity, 15.0F)) / 2, null, 0);
      holder.leftTitle.setText(leftItem.title);
      holder.leftPrice.setText(leftItem.price.format());
      // Each bind attaches a fresh listener holding this row's item, replacing the one from the
      // row's previous use.
      holder.leftItemLayout.setOnClickListener(new ShopHomeLeftClickListener(this, leftItem));
      if (rightItem == null)
      {
        // INVISIBLE rather than GONE keeps the right half's space in the row's layout.
        holder.rightItemLayout.setVisibility(View.INVISIBLE);
      }
      else
      {
        // Set back to VISIBLE because a recycled row may have hidden it for a one-item pair.
        holder.rightItemLayout.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams rightImageParams = (RelativeLayout.LayoutParams)holder.rightImage.getLayoutParams();
        LinearLayout.LayoutParams rightContainerParams = (LinearLayout.LayoutParams)holder.rightImageContainer.getLayoutParams();
        // The right side uses the same sizing as the left, so both images in a row get one height.
        rightImageParams.height = ((WeShopShopHomeView.getScreenWidth(this.homeView) - CommonUtil.dipToPx(this.activity, 30.0F)) / 2);
        rightContainerParams.height = ((WeShopShopHomeView.getScreenWidth(this.homeView) - CommonUtil.dipToPx(this.activity, 30.0F)) / 2);
        holder.rightImageContainer.setLayoutParams(rightContainerParams);
        holder.rightImage.setLayoutParams(rightImageParams);
        this.activity.imageLoader.loadImage(this.activity,
            ApiClient.getThumbnailUrl(this.activity, rightItem.imageUrls.get(0), (WeShopShopHomeView.getScreenWidth(this.homeView) - CommonUtil.dipToPx(this.activity, 15.0F)) / 2), holder.rightImage,
            (WeShopShopHomeView.getScreenWidth(this.homeView) - CommonUtil.dipToPx(this.activity, 15.0F)) / 2,
            (WeShopShopHomeView.getScreenWidth(this.homeView) - CommonUtil.dipToPx(this.activity, 15.0F)) / 2, null, 0);
        holder.rightTitle.setText(rightItem.title);
        holder.rightPrice.setText(rightItem.price.format());
        holder.rightItemLayout.setOnClickListener(new ShopHomeRightClickListener(this, rightItem));
      }
    }
    return itemView;
  }
}
