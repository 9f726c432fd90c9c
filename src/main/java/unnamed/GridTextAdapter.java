/*
 * Feeds a grid of square icon cells from the grid view's text entries. Each cell loads the entry's
 * icon, built for the cell size and centred without scaling. A tap loads that entry's group
 * through GridItemClickListener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.component.MyGridImageView;
import cn.zhui.client3107867.view.CListGridView;

import java.util.ArrayList;

public final class GridTextAdapter extends BaseAdapter
{
  final CListGridView view;
  /**
   * Holds the view's shared text item list; GridRefreshTask reassigns it on later pages before
   * notifying.
   */
  ArrayList items;
  private BaseActivity activity;

  GridTextAdapter(CListGridView view, BaseActivity a)
  {
	  this.view = view;
    this.items = CListGridView.getTextItems(view);
    this.activity = a;
  }

  public final int getCount()
  {
    return this.items.size();
  }

  public final Object getItem(int position)
  {
    return this.items.get(position);
  }

  public final long getItemId(int position)
  {
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    MyGridImageView sv = null;

    // Only new cells get layout params and CENTER scaling; recycled cells keep the ones they were
    // given.
    if (convertView == null)
    {
      TextFeedEntry appFile = (TextFeedEntry)this.items.get(position);
      if (appFile == null) {
        return null;
      }

      sv = new MyGridImageView(this.activity, true);
      sv.setLayoutParams(new AbsListView.LayoutParams(CListGridView.getCellSize(this.view), CListGridView.getCellSize(this.view)));

      sv.setAdjustViewBounds(false);
      sv.setScaleType(ImageView.ScaleType.CENTER);
    } else {
      sv = (MyGridImageView)convertView;
    }

    // The entry is read again here because the earlier variable is in scope only in the new-cell
    // branch.
    TextFeedEntry appFile = (TextFeedEntry)this.items.get(position);

    String iconURL = ApiClient.buildIconUrl(this.activity,appFile.imageUrl, CListGridView.getCellSize(this.view));

    // Unlike GridImageAdapter, only the cell size is passed as the first dimension, and 0 as the
    // second.
    this.activity.imageLoader.loadImage(this.activity, iconURL, sv, this.activity.defaultImage, CListGridView.getCellSize(this.view), 0,null,0);

    sv.setClickable(true);
    // A fresh listener on each bind ties a recycled cell to the entry now at this position.
    sv.setOnClickListener(new GridItemClickListener( this,appFile));
    return sv;
  }
}
