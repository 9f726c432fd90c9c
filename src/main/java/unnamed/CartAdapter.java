/*
 * Adapts a list of CartGroup entries to list rows of two kinds: a group with a title gets an
 * editable row with name, total price and quantity field, and a group without one gets a summary
 * row whose promotion and coupon area is filled from the owning WeShopOrderCartView's itemInfoMap
 * and couponMap, keyed by groupId. getView first picks the layout, reuses a recycled row only when
 * its CartItemHolder already has the fields that layout needs, and then binds the data. The
 * listeners it installs keep a reference to the adapter, and selectedPosition decides which edit
 * row ends up focused.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopOrderCartView;

import java.util.ArrayList;
import java.util.List;

/**
 * The group list passed in is held by reference, so items added to or removed from it are seen by
 * the next getCount and getView calls.
 */
public final class CartAdapter extends BaseAdapter
{

    private ArrayList groups;
    private LayoutInflater inflater;
    private BaseActivity activity;
    /**
     * Owning cart view; package-visible so listeners such as CartItemClickListener can reach its
     * itemInfoMap and couponMap through the adapter.
     */
    final WeShopOrderCartView view;
    /**
     * Position of the edit row whose quantity field gets focus when bound; -1, the start value,
     * means no row.
     */
    int selectedPosition;

    public CartAdapter(WeShopOrderCartView orderCartView, ArrayList cartGroups, BaseActivity activity)
    {
        super();
        view = orderCartView;
        groups = new ArrayList();
        selectedPosition = -1;
        this.activity = activity;
        groups = cartGroups;
        // Rows are inflated with the activity's inflater.
        inflater = LayoutInflater.from(activity);
    }

    public final int getCount()
    {
        // One row per group, with no header or footer rows.
        return groups.size();
    }

    public final Object getItem(int i)
    {
        return groups.get(i);
    }

    public final long getItemId(int i)
    {
        // The position doubles as the id, so an id follows the position and not the group when the
        // list changes.
        return (long)i;
    }

    public final View getView(final int position, View view1, ViewGroup parent)
    {

        CartItemHolder itemholder;
        if(view1 == null)
        {
                // Fresh view: a set title selects the editable item layout, otherwise the group
                // layout, and each stores its holder as the tag for reuse.
                if (((CartGroup)groups.get(position)).title != null && !equals(((CartGroup)groups.get(position)).title))
            {
                itemholder = new CartItemHolder(view);
                view1 = inflater.inflate(R.layout.cart_edit_item, null);
                itemholder.nameText = (TextView)view1.findViewById(R.id.edit_name);
                itemholder.priceText = (TextView)view1.findViewById(R.id.edit_price);
                itemholder.quantityEdit = (EditText)view1.findViewById(R.id.edit_quantity);
                view1.setTag(itemholder);
            }
            else
            {
                itemholder = new CartItemHolder(view);
                view1 = inflater.inflate(R.layout.order_cart_group, null);
                itemholder.titleText = (TextView)view1.findViewById(R.id.group_title);
                itemholder.countText = (TextView)view1.findViewById(R.id.group_count);
                itemholder.subtitleText = (TextView)view1.findViewById(R.id.group_subtitle);
                itemholder.detailText = (TextView)view1.findViewById(R.id.group_detail);
                view1.findViewById(R.id.group_divider_top);
                view1.findViewById(R.id.group_divider_bottom);
                itemholder.tagText = (TextView)view1.findViewById(R.id.group_tag);
                itemholder.noteText = (TextView)view1.findViewById(R.id.group_note);
                itemholder.expandLayout = (LinearLayout)view1.findViewById(R.id.group_expand);
                itemholder.contentLayout = (RelativeLayout)view1.findViewById(R.id.group_content);
                itemholder.promoLayout = (RelativeLayout)view1.findViewById(R.id.group_promo_layout);
                itemholder.actionText = (TextView)view1.findViewById(R.id.action_text);
                itemholder.promoText = (TextView)view1.findViewById(R.id.group_promo_text);
                view1.setTag(itemholder);
            }
        }
        else
        {
            itemholder = (CartItemHolder)view1.getTag();
            // A recycled row is kept only if its holder fits the needed kind: edit rows set
            // nameText and group rows set titleText, so a null in the field this group needs means
            // the view was built for the other kind and a new one is inflated.
            if(((CartGroup)groups.get(position)).title != null && itemholder.nameText == null)
            {
                itemholder = new CartItemHolder(view);
                view1 = inflater.inflate(R.layout.cart_edit_item, null);
                itemholder.nameText = (TextView)view1.findViewById(R.id.edit_name);
                itemholder.priceText = (TextView)view1.findViewById(R.id.edit_price);
                itemholder.quantityEdit = (EditText)view1.findViewById(R.id.edit_quantity);
                view1.setTag(itemholder);
            }
            else
            if(((CartGroup)groups.get(position)).title == null && itemholder.titleText == null)
            {
                itemholder = new CartItemHolder(view);
                view1 = inflater.inflate(R.layout.order_cart_group, null);
                itemholder.titleText = (TextView)view1.findViewById(R.id.group_title);
                itemholder.countText = (TextView)view1.findViewById(R.id.group_count);
                itemholder.subtitleText = (TextView)view1.findViewById(R.id.group_subtitle);
                itemholder.detailText = (TextView)view1.findViewById(R.id.group_detail);
                view1.findViewById(R.id.group_divider_top);
                view1.findViewById(R.id.group_divider_bottom);
                itemholder.tagText = (TextView)view1.findViewById(R.id.group_tag);
                itemholder.noteText = (TextView)view1.findViewById(R.id.group_note);
                itemholder.expandLayout = (LinearLayout)view1.findViewById(R.id.group_expand);
                itemholder.contentLayout = (RelativeLayout)view1.findViewById(R.id.group_content);
                itemholder.promoLayout = (RelativeLayout)view1.findViewById(R.id.group_promo_layout);
                itemholder.actionText = (TextView)view1.findViewById(R.id.action_text);
                itemholder.promoText = (TextView)view1.findViewById(R.id.group_promo_text);
                view1.setTag(itemholder);
            }
        }
        // From here on the holder matches the group's kind, so only the fields of that layout are
        // touched.
        final CartGroup cartgroup = (CartGroup)groups.get(position);
        if(((CartGroup)groups.get(position)).title != null && !equals(((CartGroup)groups.get(position)).title))
        {
            itemholder.nameText.setText(cartgroup.title);
            // Price is the cart view's currency symbol followed by totalPrice with two decimals,
            // e.g. 12.5 shows as the symbol then 12.50.
            itemholder.priceText.setText(WeShopOrderCartView.getCurrencySymbol(view) + String.format("%.2f", new Object[] {
                Double.valueOf(cartgroup.totalPrice)
            }));
            // The row's watcher of its earlier group goes, so an edit reaches this group alone.
            itemholder.quantityEdit.setOnTouchListener(new CartEditTouchListener(this, position));
            itemholder.quantityEdit.removeTextChangedListener(itemholder.watcher);
            itemholder.watcher = new CartEditWatcher(this, cartgroup);
            itemholder.quantityEdit.addTextChangedListener(itemholder.watcher);
            // Focus is cleared first because a reused row may still hold it from another position;
            // only the row at selectedPosition takes it back.
            itemholder.quantityEdit.clearFocus();
            if(selectedPosition != -1 && selectedPosition == position)
            {
                itemholder.quantityEdit.requestFocus();
            }
        }
        else
        {
            itemholder.titleText.setText(cartgroup.itemName);
            // Count text is the quantity, the unit string, then two spaces, e.g. quantity 3 gives
            // 3, the unit and two trailing spaces.
            itemholder.countText.setText((new StringBuilder(String.valueOf(cartgroup.quantity))).append(activity.getResources().getString(R.string.unit_pieces)).append("  ").toString());
            itemholder.subtitleText.setText(cartgroup.description);
            itemholder.detailText.setText(cartgroup.detail.format());
            if(cartgroup.hasPromotion)
            {
                itemholder.promoLayout.setVisibility(View.VISIBLE);
                // The promo text is the name of the first item info of the group, so the group's
                // list in itemInfoMap must exist and be non-empty whenever hasPromotion is set.
                itemholder.promoText.setText(((CartItemInfo)((ArrayList)view.itemInfoMap.get(Integer.valueOf(cartgroup.groupId))).get(0)).name);
                itemholder.expandLayout.setVisibility(View.VISIBLE);
                // Records whether any selected coupon was found; it stays false when the coupon
                // list is empty.
                boolean flag = false;
                // couponMap must hold a list for each promoted groupId, otherwise the size call
                // throws a NullPointerException.
                if(((ArrayList)view.couponMap.get(cartgroup.groupId)).size() > 0)
                {
                    itemholder.contentLayout.setVisibility(View.VISIBLE);
                    for(int j = 0; j < ((ArrayList)view.couponMap.get(cartgroup.groupId)).size(); j++)
                    {
                        CouponItem couponitem = (CouponItem)((ArrayList)view.couponMap.get(cartgroup.groupId)).get(j);
                        // Selected coupons are handled in list order, so with several selected the
                        // last one decides the action text and the selected coupon id.
                        if(couponitem.selected)
                        {
                            switch(couponitem.type)
                            {
                            // Types not listed only count as found and leave the action text and
                            // expand area untouched.
                            default:
                                flag = true;
                                break;

                            // Type 1: the expand area is hidden and the action text is the
                            // discount value followed by the cart_coupon_off string; its id
                            // becomes the view's selected coupon.
                            case 1: // '\001'
                                itemholder.expandLayout.setVisibility(View.GONE);
                                itemholder.actionText.setText((new StringBuilder(String.valueOf(couponitem.discount.value))).append(activity.getResources().getString(R.string.cart_coupon_off)).toString());
                                WeShopOrderCartView.setSelectedCoupon(view, couponitem.id);
                                flag = true;
                                break;

                            // Type 3: as type 1, but the discount value is followed by the
                            // cart_coupon_percent string.
                            case 3: // '\003'
                                itemholder.expandLayout.setVisibility(View.GONE);
                                itemholder.actionText.setText((new StringBuilder(String.valueOf(couponitem.discount.value))).append(activity.getResources().getString(R.string.cart_coupon_percent)).toString());
                                WeShopOrderCartView.setSelectedCoupon(view, couponitem.id);
                                flag = true;
                                break;

                            // Type 0: the none text is shown, the expand area is filled with the
                            // group's item infos, and the selected coupon is reset to -1.
                            case 0: // '\0'
                                itemholder.actionText.setText(activity.getResources().getString(R.string.cart_coupon_none));
                                itemholder.expandLayout.setVisibility(View.VISIBLE);
                                view.showItemInfos((List)view.itemInfoMap.get(Integer.valueOf(cartgroup.groupId)), itemholder.expandLayout);
                                flag = true;
                                WeShopOrderCartView.setSelectedCoupon(view, -1);
                                break;
                            }
                        }
                    }

                } else
                {
                    itemholder.contentLayout.setVisibility(View.GONE);
                }
                // No selected coupon: with more than one item info the none text is shown and the
                // infos go into the expand area; with one or fewer the single-promotion text is
                // used.
                if(!flag)
                {
                    if(((ArrayList)view.itemInfoMap.get(cartgroup.groupId)).size() > 1)
                    {
                        itemholder.actionText.setText(activity.getResources().getString(R.string.cart_coupon_none));
                        view.showItemInfos((List)view.itemInfoMap.get(Integer.valueOf(cartgroup.groupId)), itemholder.expandLayout);
                    } else
                    {
                        itemholder.actionText.setText(activity.getResources().getString(R.string.cart_promo_single));
                    }
                }
            } else
            {
                // Without a promotion the expand, promo and content areas are all hidden.
                itemholder.expandLayout.setVisibility(View.GONE);
                itemholder.promoLayout.setVisibility(View.GONE);
                itemholder.contentLayout.setVisibility(View.GONE);
            }
            // A new click listener is set on each bind so a reused row opens the chooser for the
            // group bound now, not an earlier one.
            itemholder.contentLayout.setOnClickListener(new CartItemClickListener(this, cartgroup));
            // A noteFlag or tagFlag of 0 hides that text; any other value shows the stored note or
            // tag.
            if(cartgroup.noteFlag == 0)
            {
                itemholder.noteText.setVisibility(View.GONE);
            } else
            {
                itemholder.noteText.setVisibility(View.VISIBLE);
                itemholder.noteText.setText(cartgroup.note);
            }
            if(cartgroup.tagFlag == 0)
            {
                itemholder.tagText.setVisibility(View.GONE);
            } else
            {
                itemholder.tagText.setVisibility(View.VISIBLE);
                itemholder.tagText.setText(cartgroup.tag);
            }
        }
            return view1;
    }
}
