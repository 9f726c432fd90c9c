/*
 * Saves the address from the add-address view on a background thread, choosing the request by the
 * view's modify flag. A new address is sent as a query string to the WsReceiverAdd endpoint; an
 * edit goes through ApiClient.modifyReceiver. Success puts the receiver info in an intent, sets a
 * result and finishes the activity. Failure posts an error runnable to the main handler. The
 * progress dialog is dismissed on every path.
 */
package unnamed;

import android.content.Intent;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.WeShopReceiverAddressAddView;

import java.net.URLEncoder;

final class ReceiverAddSaveTask
  implements Runnable
{
  final ReceiverAddSaveClickListener listener;

  ReceiverAddSaveTask(ReceiverAddSaveClickListener listener)
  {
    this.listener = listener;
  }

  public final void run()
  {
    try
    {
      boolean modify = WeShopReceiverAddressAddView.isModify(this.listener.addressView);
      // A new address returns result code 10003 and an edited one returns 10001, so the caller can
      // tell the two cases apart.
      if (!modify) {
        BaseActivity activity = WeShopReceiverAddressAddView.getActivity(this.listener.addressView);
        // The numeric ids and the boolean are appended as they are, so IsDefault reads true or
        // false, and UrlBuilder's common parameters end the query.
        ReceiverInfo receiverInfo = WeShopReceiverAddressAddView.getReceiverInfo(this.listener.addressView);
        // Every typed field is URL-encoded.
        String url = UrlBuilder.getBaseUrl(activity, "") + "/weshop/user/WsReceiverAdd." + UrlBuilder.extension + "?Province=" + receiverInfo.provinceId + "&City=" + receiverInfo.cityId + "&District=" + receiverInfo.districtId + "&postCode=" + URLEncoder.encode(receiverInfo.postCode) + "&address=" + URLEncoder.encode(receiverInfo.address) + "&receiverName=" + URLEncoder.encode(receiverInfo.name) + "&mobileNumber=" + URLEncoder.encode(receiverInfo.mobile) + "&areaCode=" + URLEncoder.encode(receiverInfo.areaCode) + "&phoneNumber=" + URLEncoder.encode(receiverInfo.phoneNumber) + "&phoneExt=" + URLEncoder.encode(receiverInfo.phoneExt) + "&IsDefault=" + receiverInfo.isDefault + UrlBuilder.getCommonParams(activity);
        AddReceiverResponse response = new AddReceiverResponse(HttpClient.request(activity, url, 0, true, false));

        if (response.status.success) {
          Intent intent = new Intent();
          // The id from the response is stored on the receiver info before it goes into the
          // intent, so the caller receives the new id.
          WeShopReceiverAddressAddView.getReceiverInfo(this.listener.addressView).id = response.receiverId;
          intent.putExtra("ReceiverInfo", WeShopReceiverAddressAddView.getReceiverInfo(this.listener.addressView));
          WeShopReceiverAddressAddView.getActivity(this.listener.addressView).setResult(10003, intent);
          WeShopReceiverAddressAddView.getActivity(this.listener.addressView).finish();
        } else {
          WeShopReceiverAddressAddView.getMainHandler(this.listener.addressView).post(new SaveAddressErrorRunnable(this, response));
        }

      }
      else {
        // The edit path sends the same receiver info object the click listener filled, including
        // its default flag.
        ActionPage actionPage = ApiClient.modifyReceiver(WeShopReceiverAddressAddView.getActivity(this.listener.addressView), WeShopReceiverAddressAddView.getReceiverInfo(this.listener.addressView));

        if (actionPage.success) {
          Intent intent = new Intent();
          intent.putExtra("ReceiverInfo", WeShopReceiverAddressAddView.getReceiverInfo(this.listener.addressView));
          WeShopReceiverAddressAddView.getActivity(this.listener.addressView).setResult(10001, intent);
          WeShopReceiverAddressAddView.getActivity(this.listener.addressView).finish();
        } else {
          WeShopReceiverAddressAddView.getMainHandler(this.listener.addressView).post(new SaveResultErrorRunnable(this, actionPage));
        }

      }

      this.listener.addressView.progressDialog.dismiss();
    } catch (Exception e) {
      this.listener.addressView.progressDialog.dismiss();
      e.printStackTrace();
    }
  }
}
