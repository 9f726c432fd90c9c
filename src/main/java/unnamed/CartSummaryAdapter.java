/*
 * Adapts a list of CouponItem entries to one-line summary rows. Each row is a summary_row layout
 * whose label is looked up and then set from the coupon's type, with a reused view taking its
 * CartSummaryHolder from the tag. Format strings come from the owner's resources, and the
 * no-coupon text comes from the context's resources.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopOrderCartView;

import java.util.ArrayList;

public final class CartSummaryAdapter extends BaseAdapter
{

    /**
     * Held by reference, so changes to the caller's list show on the next redraw.
     */
    private ArrayList items;
    private Context context;
    private LayoutInflater inflater;
    private WeShopOrderCartView owner;

    public CartSummaryAdapter(WeShopOrderCartView owner, Context context, ArrayList items)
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
        // The position doubles as the id.
        return (long)i;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        CouponItem couponitem = (CouponItem)items.get(i);
        CartSummaryHolder cartsummaryholder;
        if(view == null)
        {
            cartsummaryholder = new CartSummaryHolder(owner);
            view = inflater.inflate(R.layout.summary_row, null);
            cartsummaryholder.titleText = (TextView)view.findViewById(R.id.row_label);
            view.setTag(cartsummaryholder);
        }
        else {
            cartsummaryholder = (CartSummaryHolder)view.getTag();
        }
        cartsummaryholder.titleText = (TextView)view.findViewById(R.id.row_label);
        // Types other than 1, 3 and 0 show no text.
        if(couponitem.type == 1)
        {
            String text = String.format(owner.getResources().getString(R.string.summary_threshold), new Object[] {
                couponitem.threshold.value, couponitem.discount.value
            });
            cartsummaryholder.titleText.setText(text);
        }
        else if(couponitem.type == 3)
        {
            // Type 3 fills summary_discount with the discount value only.
            String text = String.format(owner.getResources().getString(R.string.summary_discount), new Object[] {
                couponitem.discount.value
            });
            cartsummaryholder.titleText.setText(text);
        }
        else if(couponitem.type == 0)
        {
            // Type 0 uses a fixed string with no values.
            cartsummaryholder.titleText.setText(context.getResources().getString(R.string.summary_no_coupon));
        }
        else
        {
            cartsummaryholder.titleText.setText("");
        }
        return view;
    }
}
