/*
 * Opens the receiver address editor from the detail view. The click builds a BaseActivity intent
 * flagged IsModify, carrying the current receiver info and ActionItem type 213, and starts it for
 * result with request code 60234. Everything runs on the main thread, so the progress dialog is
 * shown and dismissed within this one call, around the launch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.WeShopReceiverAddressDetailView;

public final class AddressDetailEditClickListener
  implements View.OnClickListener
{
  private WeShopReceiverAddressDetailView detailView;

  public AddressDetailEditClickListener(WeShopReceiverAddressDetailView detailView)
  {
    this.detailView = detailView;
  }

  public final void onClick(View view)
  {
    WeShopReceiverAddressDetailView.getProgressDialog(this.detailView).show();

    Intent intent = new Intent(WeShopReceiverAddressDetailView.getActivity(this.detailView), BaseActivity.class);
    intent.putExtra("IsModify", true);
    intent.putExtra("ReceiverInfo", WeShopReceiverAddressDetailView.getReceiverInfo(this.detailView));
    ActionItem actionItem = new ActionItem();
    actionItem.type = 213;
    intent.putExtra("ActionItem", actionItem);
    WeShopReceiverAddressDetailView.getActivity(this.detailView).startActivityForResult(intent, 60234);
    WeShopReceiverAddressDetailView.getProgressDialog(this.detailView).dismiss();
  }
}
