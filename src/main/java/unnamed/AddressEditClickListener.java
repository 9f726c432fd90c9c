/*
 * Opens the edit screen for one receiver address. On click it packs the address at the bound row
 * position and an action item of type 200004 into an intent for BaseActivity, then starts it for a
 * result under request code 60234.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.WeShopReceiverAddressMgtView;

final class AddressEditClickListener
  implements View.OnClickListener
{
  private ReceiverAddressAdapter adapter;
  private int position;

  AddressEditClickListener(ReceiverAddressAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view)
  {
    WeShopReceiverAddressMgtView.getProgressDialog(this.adapter.addressView).show();
    Intent intent = new Intent(this.adapter.activity, BaseActivity.class);
    // The position was fixed when the row was bound, so the address list must still hold that
    // index when the row is tapped.
    intent.putExtra("ReceiverInfo", WeShopReceiverAddressMgtView.getAddressInfo(this.adapter.addressView).addresses.get(this.position));
    ActionItem actionItem = new ActionItem();
    actionItem.type = 200004;
    intent.putExtra("ActionItem", actionItem);
    this.adapter.activity.startActivityForResult(intent, 60234);
    WeShopReceiverAddressMgtView.getProgressDialog(this.adapter.addressView).dismiss();
  }
}
