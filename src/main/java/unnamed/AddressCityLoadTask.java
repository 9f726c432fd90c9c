/*
 * Fetches the top level of the city list on a background thread and acts on the result. A failed
 * status posts a failure runnable to the main handler. A list with children opens BaseActivity for
 * result, carrying the list. A list without children posts a load-error runnable. The progress
 * dialog shown by AddReceiverAddressClickListener is dismissed on each of these paths, and also
 * when an exception is caught.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.WeShopReceiverAddressAddView;

final class AddressCityLoadTask
  implements Runnable
{
  final AddReceiverAddressClickListener listener;

  AddressCityLoadTask(AddReceiverAddressClickListener listener)
  {
    this.listener = listener;
  }

  public final void run()
  {
    try
    {
      CityListResult cityListResult = ApiClient.fetchCityList(WeShopReceiverAddressAddView.getActivity(this.listener.addressView), 1);
      if (!cityListResult.status.success) {
        WeShopReceiverAddressAddView.getMainHandler(this.listener.addressView).post(new CityListFailureRunnable(this, cityListResult));
      } else if (cityListResult.hasChildren) {
    	  Intent intent = new Intent(WeShopReceiverAddressAddView.getActivity(this.listener.addressView), BaseActivity.class);

          Bundle bundle = new Bundle();
          bundle.putSerializable("cityListInfo", cityListResult);
          // Level 0 and the fetched list travel in the extras; request code 60234 is the code
          // CityPickResultListener matches, together with result code 10000, when the screen
          // returns.
          bundle.putInt("level", 0);
          intent.putExtras(bundle);
          ActionItem actionItem = new ActionItem();
          actionItem.type = 200005;
          intent.putExtra("ActionItem", actionItem);
          WeShopReceiverAddressAddView.getActivity(this.listener.addressView).startActivityForResult(intent, 60234);
      } else {
        WeShopReceiverAddressAddView.getMainHandler(this.listener.addressView).post(new CityLoadErrorRunnable(this));
      }

      this.listener.addressView.progressDialog.dismiss();
    } catch (Exception e) {
      this.listener.addressView.progressDialog.dismiss();
      e.printStackTrace();
    }
  }
}
