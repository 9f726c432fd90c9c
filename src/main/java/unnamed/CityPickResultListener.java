/*
 * Handles the result of the screen started with request code 60234 from the add-address view. When
 * that screen returns result code 10000, the preCity list from the intent becomes the view's list.
 * The list's first three entries then fill the province, city and district labels and the matching
 * ids in the view's receiver info. Any other request or result code leaves the view unchanged.
 */
package unnamed;

import android.content.Intent;

import cn.zhui.client3107867.view.WeShopReceiverAddressAddView;

public final class CityPickResultListener
  implements ActivityResultCallback
{
  private WeShopReceiverAddressAddView addressView;

  public CityPickResultListener(WeShopReceiverAddressAddView addressView)
  {
    this.addressView = addressView;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Both codes must match. A cancelled pick (result code 0) or a different request falls through
    // and keeps the current selection.
    if ((requestCode == 60234) && (resultCode == 10000)) {
      // The list is saved before it is read. A shorter list fills fewer levels; the deeper fields
      // are emptied first, so no earlier city or district stays.
      WeShopReceiverAddressAddView.setPreCityList(this.addressView, data.getParcelableArrayListExtra("preCity"));
      // Entries are province, city and district in that order
      if ((WeShopReceiverAddressAddView.getPreCityList(this.addressView) != null) && (WeShopReceiverAddressAddView.getPreCityList(this.addressView).size() > 0)) {
        WeShopReceiverAddressAddView.getProvinceText(this.addressView).setText(WeShopReceiverAddressAddView.getPreCityList(this.addressView).get(0).name);
        WeShopReceiverAddressAddView.getReceiverInfo(this.addressView).provinceId = WeShopReceiverAddressAddView.getPreCityList(this.addressView).get(0).id;
        WeShopReceiverAddressAddView.getCityText(this.addressView).setText("");
        WeShopReceiverAddressAddView.getReceiverInfo(this.addressView).cityId = 0;
        WeShopReceiverAddressAddView.getDistrictText(this.addressView).setText("");
        WeShopReceiverAddressAddView.getReceiverInfo(this.addressView).districtId = 0;
        // With a two-entry list the city comes from entry 1, while the district label stays empty
        // and districtId stays 0.
        if (WeShopReceiverAddressAddView.getPreCityList(this.addressView).size() > 1) {
          WeShopReceiverAddressAddView.getCityText(this.addressView).setText(WeShopReceiverAddressAddView.getPreCityList(this.addressView).get(1).name);
          WeShopReceiverAddressAddView.getReceiverInfo(this.addressView).cityId = WeShopReceiverAddressAddView.getPreCityList(this.addressView).get(1).id;
          if (WeShopReceiverAddressAddView.getPreCityList(this.addressView).size() > 2) {
            WeShopReceiverAddressAddView.getDistrictText(this.addressView).setText(WeShopReceiverAddressAddView.getPreCityList(this.addressView).get(2).name);
            WeShopReceiverAddressAddView.getReceiverInfo(this.addressView).districtId = WeShopReceiverAddressAddView.getPreCityList(this.addressView).get(2).id;
          }
        }
      }
    }
  }
}
