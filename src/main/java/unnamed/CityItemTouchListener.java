/*
 * Gives a city row a pressed color on touch down. Once the touch ends, it restores a background
 * chosen by level and position: parent rows get the parent color and other rows white.
 */
package unnamed;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopSelectCityView;

final class CityItemTouchListener
  implements View.OnTouchListener
{
  private CityListAdapter adapter;
  private int position;

  CityItemTouchListener(CityListAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    if (event.getAction() == MotionEvent.ACTION_DOWN)
    {
      view.setBackgroundColor(view.getResources().getColor(R.color.city_row_pressed));
    }
    else if (event.getAction() != MotionEvent.ACTION_MOVE)
    {
      // Any action other than down or move, such as up or cancel, ends the press.
      switch (WeShopSelectCityView.getLevel(this.adapter.cityView))
      {
      case 1:
        if (this.position == 0)
        {
          view.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(this.adapter.cityView).getString(R.color.city_row_parent_bg)));
          break;
        }
        view.setBackgroundColor(Color.WHITE);
        break;
      case 2:
        if (this.position == 0)
        {
          view.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(this.adapter.cityView).getString(R.color.city_row_parent_bg)));
          break;
        }
        if (this.position == 1)
        {
          // Replacing "#ff" with "#7f" in an "#AARRGGBB" string lowers the alpha from 255 to 127,
          // so the second parent row appears about half as opaque as the first.
          view.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(this.adapter.cityView).getString(R.color.city_row_parent_bg)
              .replace("#ff", "#7f")));
          break;
        }
        view.setBackgroundColor(Color.WHITE);
        break;
      default:
        view.setBackgroundColor(Color.WHITE);
        break;
      }
    }
    // Returning false leaves the event unconsumed, so the row's click listener still fires.
    return false;
  }
}
