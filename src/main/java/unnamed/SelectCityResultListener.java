/*
 * Passes a result from a deeper city screen back up. For request 60234, result 10000 is forwarded
 * with its data and this screen finishes; result 10001 only finishes it. Any other result leaves
 * the screen open.
 */
package unnamed;

import android.content.Intent;

import cn.zhui.client3107867.view.WeShopSelectCityView;

public final class SelectCityResultListener
  implements ActivityResultCallback
{
  private WeShopSelectCityView cityView;

  public SelectCityResultListener(WeShopSelectCityView cityView)
  {
    this.cityView = cityView;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if ((requestCode == 60234) && (resultCode == 10000))
    {
      WeShopSelectCityView.getActivity(this.cityView).setResult(10000, data);
      WeShopSelectCityView.getActivity(this.cityView).finish();
    }
    else if ((requestCode == 60234) && (resultCode == 10001))
    {
      WeShopSelectCityView.getActivity(this.cityView).finish();
    }
  }
}
