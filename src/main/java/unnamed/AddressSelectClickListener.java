/*
 * Returns a chosen receiver address to the caller. On click it puts the address at the bound row
 * position into an intent as "ReceiverInfo", sets result code 10002 on the adapter's activity and
 * finishes it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.view.WeShopReceiverAddressMgtView;

final class AddressSelectClickListener
  implements View.OnClickListener
{
  private ReceiverAddressAdapter adapter;
  private int position;

  AddressSelectClickListener(ReceiverAddressAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view)
  {
    WeShopReceiverAddressMgtView.getProgressDialog(this.adapter.addressView).show();
    Intent intent = new Intent();
    intent.putExtra("ReceiverInfo", WeShopReceiverAddressMgtView.getAddressInfo(this.adapter.addressView).addresses.get(this.position));
    // The result must be set before finish so the caller receives the address.
    this.adapter.activity.setResult(10002, intent);
    this.adapter.activity.finish();
    WeShopReceiverAddressMgtView.getProgressDialog(this.adapter.addressView).dismiss();
  }
}
