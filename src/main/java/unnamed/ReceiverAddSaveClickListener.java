/*
 * Validates the add-address form on click and then starts the save. Checks run in a fixed order:
 * area, street, name, mobile, postcode. The first failure shows a short toast and stops. Each
 * passing text field is copied into the view's receiver info before the next check runs. Once all
 * checks pass, the full address and default flag are set, the progress dialog is shown, and
 * ReceiverAddSaveTask runs on a new thread.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopReceiverAddressAddView;

public final class ReceiverAddSaveClickListener
  implements View.OnClickListener
{
  final WeShopReceiverAddressAddView addressView;

  public ReceiverAddSaveClickListener(WeShopReceiverAddressAddView addressView)
  {
    this.addressView = addressView;
  }

  public final void onClick(View view)
  {
    // All three area ids must be non-zero. For example, a province picked with cityId still 0
    // skips every field check and shows address_pick_area from the trailing else.
    if ((WeShopReceiverAddressAddView.getReceiverInfo(this.addressView).provinceId != 0) && (WeShopReceiverAddressAddView.getReceiverInfo(this.addressView).cityId != 0) && (WeShopReceiverAddressAddView.getReceiverInfo(this.addressView).districtId != 0))
      if (WeShopReceiverAddressAddView.getAddressEdit(this.addressView).getText().length() == 0)
        Toast.makeText(WeShopReceiverAddressAddView.getActivity(this.addressView), R.string.address_enter_street, Toast.LENGTH_SHORT).show();
      else {
	        // Written before the name is checked, so a click that fails on an empty name still
	        // leaves the typed street in the receiver info.
	        WeShopReceiverAddressAddView.getReceiverInfo(this.addressView).address = WeShopReceiverAddressAddView.getAddressEdit(this.addressView).getText().toString();
	        if (WeShopReceiverAddressAddView.getNameEdit(this.addressView).getText().length() == 0)
	          Toast.makeText(WeShopReceiverAddressAddView.getActivity(this.addressView), R.string.address_enter_name, Toast.LENGTH_SHORT).show();
	        else {
		        WeShopReceiverAddressAddView.getReceiverInfo(this.addressView).name = WeShopReceiverAddressAddView.getNameEdit(this.addressView).getText().toString();
		        if (WeShopReceiverAddressAddView.getMobileEdit(this.addressView).getText().length() == 0)
		          Toast.makeText(WeShopReceiverAddressAddView.getActivity(this.addressView), R.string.address_enter_mobile, Toast.LENGTH_SHORT).show();
		        else {
			        WeShopReceiverAddressAddView.getReceiverInfo(this.addressView).mobile = WeShopReceiverAddressAddView.getMobileEdit(this.addressView).getText().toString();
			        if (WeShopReceiverAddressAddView.getPostCodeEdit(this.addressView).getText().length() == 0)
			          Toast.makeText(WeShopReceiverAddressAddView.getActivity(this.addressView), R.string.address_enter_postcode, Toast.LENGTH_SHORT).show();
			        else {
				        WeShopReceiverAddressAddView.getReceiverInfo(this.addressView).postCode = WeShopReceiverAddressAddView.getPostCodeEdit(this.addressView).getText().toString();
				        // Labels and street are joined with single spaces; for example, province
				        // A, city B, district C and street 5 Road give "A B C 5 Road".
				        WeShopReceiverAddressAddView.getReceiverInfo(this.addressView).fullAddress = (WeShopReceiverAddressAddView.getProvinceText(this.addressView).getText() + " " + WeShopReceiverAddressAddView.getCityText(this.addressView).getText() + " " + WeShopReceiverAddressAddView.getDistrictText(this.addressView).getText() + " " + WeShopReceiverAddressAddView.getReceiverInfo(this.addressView).address);
				        WeShopReceiverAddressAddView.getReceiverInfo(this.addressView).isDefault = WeShopReceiverAddressAddView.isDefaultChecked(this.addressView);
				        this.addressView.progressDialog.show();
				        new Thread(new ReceiverAddSaveTask(this)).start();
				      }
			      }
		      }
	      }
      
    else
      Toast.makeText(WeShopReceiverAddressAddView.getActivity(this.addressView), R.string.address_pick_area, Toast.LENGTH_SHORT).show();
  }
}
