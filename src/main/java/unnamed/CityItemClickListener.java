/*
 * Handles a tap on a city row. Tapping a choice below level 2 starts CityFetchTask on a new
 * thread. Tapping a choice at level 2 or above adds it to the parent list and returns that list
 * with result 10000. Tapping row 0 or 1 closes the screen, and row 0 at level 2 first sets result
 * 10001.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.zhui.client3107867.view.WeShopSelectCityView;

final class CityItemClickListener
  implements View.OnClickListener
{
  final CityListAdapter adapter;
  final int position;

  CityItemClickListener(CityListAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view)
  {
    WeShopSelectCityView.getProgressDialog(this.adapter.cityView).show();
    // Rows before index level are parent rows; e.g. at level 2, rows 0 and 1 are parents and row 2
    // is the first choice.
    if (this.position >= WeShopSelectCityView.getLevel(this.adapter.cityView))
    {
      if (WeShopSelectCityView.getLevel(this.adapter.cityView) < 2)
      {
        // The fetch closes the progress dialog once it is done.
        new Thread(new CityFetchTask(this)).start();
        return;
      }
      else
      {
        WeShopSelectCityView.getPreCities(this.adapter.cityView).add(this.adapter.cities.get(this.position));
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("preCity", WeShopSelectCityView.getPreCities(this.adapter.cityView));
        intent.putExtras(bundle);
        WeShopSelectCityView.getActivity(this.adapter.cityView).setResult(10000, intent);
        WeShopSelectCityView.getActivity(this.adapter.cityView).finish();
      }
    }
    else if (this.position != 1)
    {
      if (this.position == 0)
      {
        if (WeShopSelectCityView.getLevel(this.adapter.cityView) == 2)
          WeShopSelectCityView.getActivity(this.adapter.cityView).setResult(10001);
        WeShopSelectCityView.getActivity(this.adapter.cityView).finish();
      }
    }
    else
    {
      WeShopSelectCityView.getActivity(this.adapter.cityView).finish();
    }
    WeShopSelectCityView.getProgressDialog(this.adapter.cityView).dismiss();
  }
}
