/*
 * Backs the receiver address list. It reads the count, the items and each row's data from the
 * address info of WeShopReceiverAddressMgtView. Each row shows the default marker, the contact
 * info and the address. Two tap targets are bound per row: the name view returns the address to
 * the caller, and the phone view opens it for editing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopReceiverAddressMgtView;

public final class ReceiverAddressAdapter extends BaseAdapter
{
  final WeShopReceiverAddressMgtView addressView;
  /**
   * AddressSelectClickListener and AddressEditClickListener use it to set results and start
   * activities.
   */
  BaseActivity activity;
  private LayoutInflater inflater;

  public ReceiverAddressAdapter(WeShopReceiverAddressMgtView addressView, BaseActivity activity)
  {
    this.addressView = addressView;
    this.activity = activity;
    this.inflater = LayoutInflater.from(activity);
  }

  @Override
  public final int getCount()
  {
    return WeShopReceiverAddressMgtView.getAddressInfo(this.addressView).addresses.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return WeShopReceiverAddressMgtView.getAddressInfo(this.addressView).addresses.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    ReceiverAddressViewHolder holder;
    // New rows are inflated and their five views cached in a holder tag; recycled rows reuse that
    // holder.
    if (convertView == null)
    {
      convertView = this.inflater.inflate(R.layout.receiver_address_item, null);
      holder = new ReceiverAddressViewHolder(this.addressView);
      holder.nameView = ((TextView)convertView.findViewById(R.id.address_name));
      holder.phoneView = ((TextView)convertView.findViewById(R.id.address_phone));
      holder.postcodeView = ((TextView)convertView.findViewById(R.id.address_postcode));
      holder.addressTextView = ((TextView)convertView.findViewById(R.id.address_text));
      holder.defaultView = ((TextView)convertView.findViewById(R.id.address_default));
      convertView.setTag(holder);
    }
    else
    {
      holder = (ReceiverAddressViewHolder)convertView.getTag();
    }
    ReceiverInfo receiverInfo = WeShopReceiverAddressMgtView.getAddressInfo(this.addressView).addresses.get(position);
    // Both branches set visibility because a recycled row may still show the marker from another
    // address.
    if (receiverInfo.isDefault)
      holder.defaultView.setVisibility(View.VISIBLE);
    else
      holder.defaultView.setVisibility(View.GONE);
    holder.postcodeView.setText(receiverInfo.contactInfo);
    holder.addressTextView.setText(receiverInfo.address);
    // Listeners are replaced on each bind so they carry the row's current position.
    holder.nameView.setOnClickListener(new AddressSelectClickListener(this, position));
    holder.phoneView.setOnClickListener(new AddressEditClickListener(this, position));
    return convertView;
  }
}
