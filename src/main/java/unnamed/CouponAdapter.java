/*
 * Turns a list of CouponItem into list rows, choosing one of three layouts for each item. Type 1
 * or 3 with id 0 uses coupon_layout and CouponViewHolder, type 2 with id 0 uses
 * coupon_simple_layout and CouponSimpleViewHolder, and any nonzero id uses coupon_detail_layout
 * and CouponDetailViewHolder with use and delete buttons. Each holder is kept as its row view's
 * tag, and a recycled view is reused only when its tag has the holder class the item needs. The
 * button listeners read the activity field back from this adapter to call
 * MyCouponActivity.useCoupon or deleteCoupon with the item's id.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3107867.MyCouponActivity;
import cn.zhui.client3107867.R;

import java.util.ArrayList;

public final class CouponAdapter extends BaseAdapter
{
  /**
   * Source of the inflater and of most strings and drawables; the discount and amount format
   * strings are read through activity instead.
   */
  private Context context;
  private LayoutInflater mInflater;
  /**
   * Raw list that must hold only CouponItem objects, since getView casts each entry.
   */
  private ArrayList items;
  
  /**
   * Package-visible so the use and delete listeners can hand it to MyCouponActivity.
   */
  final MyCouponActivity activity;

  public CouponAdapter(MyCouponActivity paramMyCouponActivity, Context paramContext, ArrayList paramArrayList)
  {
    this.activity = paramMyCouponActivity;
    this.items = paramArrayList;
    this.context = paramContext;
    this.mInflater = LayoutInflater.from(this.context);
  }

  public final int getCount()
  {
    return this.items.size();
  }

  public final Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  /**
   * The id is just the position, so it follows the row rather than the coupon.
   */
  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  /**
   * Types other than 1, 2 and 3 match no case, so convertView comes back unbound, and null if none
   * was supplied.
   */
  public final View getView(int position, View convertView, ViewGroup paramViewGroup)
  {
    CouponDetailViewHolder detailHolder = null;
    CouponSimpleViewHolder simpleHolder = null;
    CouponViewHolder holder = null;
    
    CouponItem item = (CouponItem)this.items.get(position);
    switch (item.type) {
    case 1:
    case 3:
        // A zero id selects the plain layout with no buttons; any other id selects the detail
        // layout.
        if (item.id == 0)
        {
            // The list mixes three holder classes, so a view is reused only if its tag is this
            // class; a view from another layout is replaced by a fresh inflation.
            if ((convertView == null) || (convertView.getTag() == null) || (!(convertView.getTag() instanceof CouponViewHolder)))
            {
                holder = new CouponViewHolder(this.activity);
                // Inflated with a null parent; the holder is filled once here and afterwards read
                // back from the tag.
                convertView = this.mInflater.inflate(R.layout.coupon_layout, null);
                holder.thumbnail = ((ImageView)convertView.findViewById(R.id.thumbnail));
                holder.title = ((TextView)convertView.findViewById(R.id.title_text));
                holder.subtitle = ((TextView)convertView.findViewById(R.id.subtitle));
                holder.discountLabel = ((TextView)convertView.findViewById(R.id.row_label));
                holder.validity = ((TextView)convertView.findViewById(R.id.detail));
                convertView.setTag(holder);
            }
            else
            {
                holder = (CouponViewHolder)convertView.getTag();
            }
            
            
            holder.title.setText(item.title);
            
            // With no remark the subtitle is emptied, so a recycled row shows no earlier item's text.
            if (item.remark != null)
            {
                holder.subtitle.setText(item.remark.getText());
            }
            else
            {
                holder.subtitle.setText("");
            }
            
            // The label is set VISIBLE or GONE on every bind, because a recycled row may have
            // hidden it for an earlier item.
            if (item.discount != null)
            {
                holder.discountLabel.setVisibility(View.VISIBLE);
                String s = this.activity.getResources().getString(R.string.coupon_discount_str);
                // coupon_discount_str is a format string filled with discount.value alone.
                holder.discountLabel.setText(String.format(s, new Object[] {item.discount.value }));
            }
            else
            {
                holder.discountLabel.setVisibility(View.GONE);
            }
            
            if (item.dated)
            {
                String s = this.context.getResources().getString(R.string.coupon_validity);
                // Each date has its dashes turned into dots and the two are joined by a single
                // dash, so start "a-b" and end "c-d" give the validity prefix plus "a.b-c.d".
                s = s  + item.startDate.replace("-", ".") + "-" + item.endDate.replace("-", ".");
                holder.validity.setText(s);
            }
            else
            {
                // Undated coupons get the validity prefix followed by the coupon_noanylimit text.
                String s = this.context.getResources().getString(R.string.coupon_validity);
                s = s + this.context.getResources().getString(R.string.coupon_noanylimit);
                holder.validity.setText(s);
            }
            
            // Only types 1 and 3 reach this branch, so exactly one icon is set: coupon_cash for 1,
            // coupon_limit for 3.
            if (item.type == 1)
            {
                holder.thumbnail.setImageDrawable(context.getResources().getDrawable(R.drawable.coupon_cash));
            }
            else if (item.type == 3)
            {
                holder.thumbnail.setImageDrawable(context.getResources().getDrawable(R.drawable.coupon_limit));
            }
            
            
        }
        else {
            // Same reuse rule as above, for detail rows.
            if ((convertView == null) || (convertView.getTag() == null) || (!(convertView.getTag() instanceof CouponDetailViewHolder)))
            {
                detailHolder = new CouponDetailViewHolder(this.activity);
                convertView = this.mInflater.inflate(R.layout.coupon_detail_layout, null);
                detailHolder.icon = ((ImageView)convertView.findViewById(R.id.thumbnail));
                detailHolder.title = ((TextView)convertView.findViewById(R.id.title_text));
                detailHolder.subtitle = ((TextView)convertView.findViewById(R.id.subtitle));
                detailHolder.amount = ((TextView)convertView.findViewById(R.id.row_label));
                detailHolder.validity = ((TextView)convertView.findViewById(R.id.validity));
                detailHolder.firstButton = ((TextView)convertView.findViewById(R.id.btn1));
                detailHolder.secondButton = ((TextView)convertView.findViewById(R.id.btn2));
                detailHolder.label = ((TextView)convertView.findViewById(R.id.action_text));
                convertView.setTag(detailHolder);
            }
            else
            {
                detailHolder = (CouponDetailViewHolder)convertView.getTag();
            }
            
            detailHolder.title.setText(item.title);
            
            
            if (item.type == 1)
            {
                detailHolder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.coupon_cash));
            }
            else if (item.type == 3)
            {
                detailHolder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.coupon_limit));
            }
            
            // A type 2 row hides the subtitle, so a recycled one shows it again here.
            detailHolder.subtitle.setVisibility(View.VISIBLE);
            if (item.remark != null)
            {
                detailHolder.subtitle.setText(item.remark.getText());
            }
            else
            {
                detailHolder.subtitle.setText("");
            }
            String str = this.activity.getResources().getString(R.string.coupon_amount_value);
            // coupon_amount_value is formatted with two arguments, value then limit.
            detailHolder.amount.setText(String.format(str, new Object[]{item.value, item.limit}));        
            // An empty or null note empties the validity text of a recycled row.
            detailHolder.validity.setText(item.note);
            
            // Set on each bind, so a row recycled from a type 2 detail row, where the label is
            // forced to GONE, shows it again when a discount exists.
            if (item.discount != null)
            {
                detailHolder.label.setVisibility(View.VISIBLE);
                String s = this.activity.getResources().getString(R.string.coupon_discount_str);
                detailHolder.label.setText(String.format(s, new Object[] {item.discount.value }));
            }
            else
            {
                detailHolder.label.setVisibility(View.GONE);
            }
            
            // New listeners are made on each bind and replace the old ones, so a recycled row's
            // buttons act on its current item.
            detailHolder.firstButton.setOnClickListener(new CouponUseClickListener(this, item));
            
            detailHolder.secondButton.setOnClickListener(new CouponDeleteClickListener(this, item));
        }
      
        break;
    // Type 2 coupons always get the coupon_third icon, in both the simple and the detail layout.
    case 2:   
        if (item.id == 0)
        {
            // Same reuse rule as above, with CouponSimpleViewHolder.
            if ((convertView == null) || (convertView.getTag() == null) || (!(convertView.getTag() instanceof CouponSimpleViewHolder)))
            {
                simpleHolder = new CouponSimpleViewHolder(this.activity);

                convertView = this.mInflater.inflate(R.layout.coupon_simple_layout, null);

                simpleHolder.icon = ((ImageView)convertView.findViewById(R.id.thumbnail));
                simpleHolder.title = ((TextView)convertView.findViewById(R.id.title_text));
                simpleHolder.detail = ((TextView)convertView.findViewById(R.id.detail));
                convertView.setTag(simpleHolder);
            }
            else
            {
                simpleHolder = (CouponSimpleViewHolder)convertView.getTag();
            }
            simpleHolder.title.setText(item.title);
            Drawable drawable = this.context.getResources().getDrawable(R.drawable.coupon_third);
            simpleHolder.icon.setImageDrawable(drawable);
            String str;
            // Validity text is built the same way as for plain type 1 and 3 rows.
            if (item.dated)
            {
                str = this.context.getResources().getString(R.string.coupon_validity);
                str = str +    item.startDate.replace("-", ".") + "-" + item.endDate.replace("-", ".");
            }
            else
            {
                str = this.context.getResources().getString(R.string.coupon_validity);
                str = str + this.context.getResources().getString(R.string.coupon_noanylimit);
            }
            simpleHolder.detail.setText(str);
        }
        else {
                if ((convertView == null) || (convertView.getTag() == null) || (!(convertView.getTag() instanceof CouponDetailViewHolder)))
                {
                detailHolder = new CouponDetailViewHolder(this.activity);
                convertView = this.mInflater.inflate(R.layout.coupon_detail_layout, null);
                detailHolder.icon = ((ImageView)convertView.findViewById(R.id.thumbnail));
                detailHolder.title = ((TextView)convertView.findViewById(R.id.title_text));
                detailHolder.subtitle = ((TextView)convertView.findViewById(R.id.subtitle));
                detailHolder.amount = ((TextView)convertView.findViewById(R.id.row_label));
                detailHolder.validity = ((TextView)convertView.findViewById(R.id.validity));
                detailHolder.firstButton = ((TextView)convertView.findViewById(R.id.btn1));
                detailHolder.secondButton = ((TextView)convertView.findViewById(R.id.btn2));
                detailHolder.label = ((TextView)convertView.findViewById(R.id.action_text));
                convertView.setTag(detailHolder);
            }
            else
            {
                detailHolder = (CouponDetailViewHolder)convertView.getTag();
            }

            // The subtitle is hidden before a remark is set, so remark text on type 2 detail rows
            // never shows; a later item of type 1 or 3 shows it again.
            detailHolder.label.setVisibility(View.GONE);
            detailHolder.subtitle.setVisibility(View.GONE);
            Drawable drawable = this.context.getResources().getDrawable(R.drawable.coupon_third);
            detailHolder.title.setText(item.title);
            detailHolder.icon.setImageDrawable(drawable);
            // With no remark the earlier text stays, but the subtitle has already been hidden
            // above.
            if (item.remark != null)
            {
                detailHolder.subtitle.setText(item.remark.getText());
            }
            String str = this.activity.getResources()
                    .getString(R.string.coupon_amount_value);
               
            detailHolder.amount.setText(String.format(str, new Object[]{item.value, item.limit}));
           
            detailHolder.validity.setText(item.note);
            
            // Type 2 detail rows get the second pair of listener classes, which make the same
            // useCoupon and deleteCoupon calls as the first pair.
            detailHolder.firstButton.setOnClickListener(new CouponUseClickListener2(this, item));
            detailHolder.secondButton.setOnClickListener(new CouponDeleteClickListener2(this, item));
        }
           
        break;
    }
    // Returns the bound row view, newly inflated or recycled; the adapter keeps no reference to
    // it.
    return convertView;
  }
}
