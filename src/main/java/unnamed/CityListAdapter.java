/*
 * Backs the city selection list. Each row shows a city name, gets a background chosen by the
 * current level and its position, and carries a touch listener for the pressed color and a click
 * listener that drills down or returns the choice. Rows are recycled through a CityListViewHolder
 * kept in the view's tag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopSelectCityView;

import java.util.ArrayList;

public final class CityListAdapter extends BaseAdapter
{
  /**
   * Elements are cast to CityInfo here and in CityFetchTask, and the click listeners index the
   * list by row position.
   */
  public ArrayList cities = new ArrayList();
  final WeShopSelectCityView cityView;
  private LayoutInflater inflater;

  public CityListAdapter(WeShopSelectCityView cityView, Context context, ArrayList cities)
  {
    this.cityView = cityView;
    this.cities = cities;
    this.inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }

  @Override
  public final int getCount()
  {
    return this.cities.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return this.cities.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    CityInfo cityInfo = (CityInfo)this.cities.get(position);
    if (cityInfo != null)
    {
      CityListViewHolder holder;
      // A recycled view is reused only if its tag is a CityListViewHolder; otherwise a new row is
      // inflated.
      if ((convertView != null) && (convertView.getTag() != null) && (convertView.getTag() instanceof CityListViewHolder))
      {
        holder = (CityListViewHolder)convertView.getTag();
      }
      else
      {
        holder = new CityListViewHolder(this, (byte)0);
        convertView = this.inflater.inflate(R.layout.city_item, null);
        holder.nameView = ((TextView)convertView.findViewById(R.id.city_name));
        convertView.setTag(holder);
      }
      // Empty names empty the row, so a recycled row shows no stale name.
      holder.nameView.setText(cityInfo.name);
      // Listeners are made anew on each bind because a recycled row may now stand at another
      // position.
      convertView.setOnTouchListener(new CityItemTouchListener(this, position));
      // The leading rows stand for the already chosen parent levels.
      switch (WeShopSelectCityView.getLevel(this.cityView))
      {
      case 1:
        if (position == 0)
        {
          convertView.setBackgroundResource(R.color.city_row_parent_bg);
          break;
        }
        convertView.setBackgroundResource(R.color.city_row_bg);
        break;
      case 2:
        if (position == 0)
        {
          convertView.setBackgroundResource(R.color.city_row_parent_bg);
          break;
        }
        if (position == 1)
        {
          convertView.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(this.cityView).getString(R.color.city_row_parent_bg)
              .replace("#ff", "#7f")));
          break;
        }
        convertView.setBackgroundResource(R.color.city_row_bg);
        break;
      default:
        convertView.setBackgroundResource(R.color.city_row_bg);
        break;
      }
      convertView.setOnClickListener(new CityItemClickListener(this, position));
    }
    return convertView;
  }
}
