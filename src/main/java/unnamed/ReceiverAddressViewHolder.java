/*
 * Caches the five text views of an address row in the row's tag, so ReceiverAddressAdapter does
 * not look them up again.
 */
package unnamed;

import android.widget.TextView;

import cn.zhui.client3107867.view.WeShopReceiverAddressMgtView;

public final class ReceiverAddressViewHolder
{
  TextView addressTextView;
  TextView defaultView;
  TextView nameView;
  TextView phoneView;
  TextView postcodeView;

  ReceiverAddressViewHolder(WeShopReceiverAddressMgtView addressView)
  {
  }
}
