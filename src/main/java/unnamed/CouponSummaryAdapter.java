/*
 * Adapts the order-submit screen's coupon list into one-line summary rows. getView reuses a row's
 * holder through the view tag, then picks the text by coupon type: type 1 formats threshold and
 * discount, type 3 formats the discount alone, and type 0 shows the no-coupon text. Any other type
 * sets no text, so a recycled row keeps what its previous coupon showed.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopOrderSubmitView;

import java.util.ArrayList;

public final class CouponSummaryAdapter extends BaseAdapter
{

    /**
     * Holds CouponItem elements only; getView casts each one.
     */
    private ArrayList items;
    private Context context;
    private LayoutInflater inflater;
    private WeShopOrderSubmitView owner;

    public CouponSummaryAdapter(WeShopOrderSubmitView owner, Context context, ArrayList items)
    {
        super();
        this.owner = owner;
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public final int getCount()
    {
        return items.size();
    }

    public final Object getItem(int i)
    {
        return items.get(i);
    }

    public final long getItemId(int i)
    {
        // Ids are positions, so they change when items move.
        return (long)i;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        CouponItem couponitem = (CouponItem)items.get(i);
        CouponSummaryHolder submititemholder;
        if(view == null)
        {
            submititemholder = new CouponSummaryHolder(owner);
            view = inflater.inflate(R.layout.summary_row, null);
            submititemholder.titleText = (TextView)view.findViewById(R.id.row_label);
            view.setTag(submititemholder);
        }
        else {
            submititemholder = (CouponSummaryHolder)view.getTag();
        }
        submititemholder.titleText = (TextView)view.findViewById(R.id.row_label);
        // Type 1 requires both threshold and discount, which CouponItem.parse sets only when the
        // server sends them; the format takes the threshold first, then the discount.
        if(couponitem.type == 1)
        {
            String s = String.format(owner.getResources().getString(R.string.summary_threshold), new Object[] {
                couponitem.threshold.value, couponitem.discount.value
            });
            submititemholder.titleText.setText(s);
        }
        else if(couponitem.type == 3)
        {
            // Type 3 requires discount, the format's only argument.
            String s1 = String.format(owner.getResources().getString(R.string.summary_discount), new Object[] {
                couponitem.discount.value
            });
            submititemholder.titleText.setText(s1);
        }
        else if(couponitem.type == 0)
        {
            submititemholder.titleText.setText(context.getResources().getString(R.string.summary_no_coupon));
        }
        return view;
    }
}
