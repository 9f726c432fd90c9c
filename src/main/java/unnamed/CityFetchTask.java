/*
 * Fetches the child cities of a tapped city row on a worker thread. A failed status shows an alert
 * with the server's message. A reply with children opens the next, deeper city list. A reply
 * without children shows a load-failed alert. Both the normal path and an exception dismiss the
 * progress dialog that CityItemClickListener opened.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopSelectCityView;

import java.util.ArrayList;

final class CityFetchTask
  implements Runnable
{
  /**
   * Supplies the adapter, the city view and the tapped position that the fetch works on.
   */
  private CityItemClickListener clickListener;

  CityFetchTask(CityItemClickListener clickListener)
  {
    this.clickListener = clickListener;
  }

  @Override
  public final void run()
  {
    try
    {
      // This network call blocks this thread; the city id comes from the entry at the tapped
      // position.
      final CityListResult cityListResult = ApiClient.fetchCityList(WeShopSelectCityView.getActivity(this.clickListener.adapter.cityView), ((CityInfo)this.clickListener.adapter.cities.get(this.clickListener.position)).id);
      if (!cityListResult.status.success)
      {
        // Dialogs are built on the UI thread; this is a worker thread.
        WeShopSelectCityView.getActivity(this.clickListener.adapter.cityView).runOnUiThread(new Runnable() {
          public void run() {
        new AlertDialog.Builder(WeShopSelectCityView.getActivity(clickListener.adapter.cityView)).setIcon(R.drawable.ic_dialog_alert).setTitle(R.string.alert_title)
            .setMessage(cityListResult.status.message).setNeutralButton(R.string.close, new CityErrorDialogListener(CityFetchTask.this)).show();
          }
        });
      }
      else if (cityListResult.hasChildren)
      {
        // The tapped city is pushed onto the shared parent list only long enough to build the
        // bundle, then removed again below, so the current screen's list ends as it began.
        WeShopSelectCityView.getPreCities(this.clickListener.adapter.cityView).add(this.clickListener.adapter.cities.get(this.clickListener.position));
        Intent intent = new Intent(WeShopSelectCityView.getActivity(this.clickListener.adapter.cityView), BaseActivity.class);
        Bundle bundle = new Bundle();
        // Prepending the parents makes them the leading rows of the next screen; e.g. with one
        // earlier parent plus the tapped city, the next list starts with those two rows, then the
        // children.
        cityListResult.cities.addAll(0, WeShopSelectCityView.getPreCities(this.clickListener.adapter.cityView));
        bundle.putSerializable("cityListInfo", cityListResult);
        bundle.putInt("level", WeShopSelectCityView.getLevel(this.clickListener.adapter.cityView) + 1);
        // A clone is stored so the removal on the next line does not alter the list held in the
        // bundle.
        bundle.putParcelableArrayList("preCity", (ArrayList)WeShopSelectCityView.getPreCities(this.clickListener.adapter.cityView).clone());
        WeShopSelectCityView.getPreCities(this.clickListener.adapter.cityView).remove(WeShopSelectCityView.getPreCities(this.clickListener.adapter.cityView).size() - 1);
        intent.putExtras(bundle);
        ActionItem actionItem = new ActionItem();
        actionItem.type = 200005;
        intent.putExtra("ActionItem", actionItem);
        WeShopSelectCityView.getActivity(this.clickListener.adapter.cityView).startActivityForResult(intent, 60234);
      }
      else
      {
        WeShopSelectCityView.getActivity(this.clickListener.adapter.cityView).runOnUiThread(new Runnable() {
          public void run() {
        new AlertDialog.Builder(WeShopSelectCityView.getActivity(clickListener.adapter.cityView)).setIcon(R.drawable.ic_dialog_alert).setTitle(R.string.alert_title)
            .setMessage(R.string.city_load_failed).setNeutralButton(R.string.close, new CityDialogListener(CityFetchTask.this)).show();
          }
        });
      }
      WeShopSelectCityView.getProgressDialog(this.clickListener.adapter.cityView).dismiss();
    }
    catch (Exception e)
    {
      WeShopSelectCityView.getProgressDialog(this.clickListener.adapter.cityView).dismiss();
      e.printStackTrace();
    }
  }
}
