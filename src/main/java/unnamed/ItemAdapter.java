/*
 * Feeds a grid of action tiles from a list of action items and reuses row views through a tagged
 * holder. Each row swaps the size token in the item's icon URL for one that matches the screen
 * density, then loads the icon through the activity's image loader. Click handling depends on the
 * app channel. On channel 26 every row opens its own item and may show a count badge. On other
 * channels the last row becomes a fixed "more" tile that opens the extended option list.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3107867.MyApplication;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.main;

import java.util.ArrayList;

public final class ItemAdapter extends BaseAdapter
{

    public ItemAdapter(main activity, Context context, ArrayList items)
    {
        super();
        this.activity = activity;
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater)context.getSystemService("layout_inflater");
    }

    @Override
    public final int getCount()
    {
        return items.size();
    }

    @Override
    public final Object getItem(int i)
    {
        return items.get(i);
    }

    @Override
    public final long getItemId(int i)
    {
        return (long)i;
    }

    @Override
    public final View getView(final int position, View view, ViewGroup parent)
    {
        ActionItem actionitem = (ActionItem)items.get(position);
        ItemViewHolder holder;
        // A recycled view is reused only when its tag holds an ItemViewHolder; any other convert
        // view is replaced by a fresh inflation.
        if (view != null && view.getTag() != null && (view.getTag() instanceof ItemViewHolder))
        {
            holder = (ItemViewHolder)view.getTag();
        } else
        {
            holder = new ItemViewHolder(this);
            view = inflater.inflate(R.layout.main_item, null);
            view.findViewById(R.id.item_frame);
            holder.icon = (ImageView)view.findViewById(R.id.item_icon);
            holder.label = (TextView)view.findViewById(R.id.item_title);
            holder.badge = (TextView)view.findViewById(R.id.item_badge);
            view.setTag(holder);
        }
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // pick the icon size matching the screen density
        String iconUrl;
        // The density is compared by exact float equality. For example, density 1.5 turns a URL
        // containing "32x32" into one containing "96x96". Any other density, such as 1.33 or 3.0,
        // falls back to 64x64. A URL without "32x32" is left unchanged.
        if (displaymetrics.density == 0.75F)
        {
            iconUrl = actionitem.iconUrl.replace("32x32", "48x48");
        } else
        if (displaymetrics.density == 1.0F)
        {
            iconUrl = actionitem.iconUrl.replace("32x32", "64x64");
        } else
        if (displaymetrics.density == 1.5F)
        {
            iconUrl = actionitem.iconUrl.replace("32x32", "96x96");
        } else
        if (displaymetrics.density == 2.0F)
        {
            iconUrl = actionitem.iconUrl.replace("32x32", "128x128");
        } else
        {
            iconUrl = actionitem.iconUrl.replace("32x32", "64x64");
        }
        holder.label.setText(actionitem.title);
        if (MyApplication.channel != 26)
        {
            // Outside channel 26 the final position is taken over by the "more" tile. The last
            // item's title is overwritten, its icon is not loaded, and its click opens the option
            // list, not the item.
            if (position != items.size() - 1)
            {
                activity.imageLoader.loadImage(context, ApiClient.buildImageUrl(context, iconUrl, 0, 0), holder.icon, null, 0, 0, null, 0);
                view.setOnClickListener(new ItemOpenListener(this, actionitem));
            } else
            {
                holder.icon.setImageResource(R.drawable.more_icon);
                holder.label.setText(activity.getResources().getString(R.string.more_options));
                view.setOnClickListener(new ExtendsClickListener(this));
            }
        } else
        {
            activity.imageLoader.loadImage(context, ApiClient.buildImageUrl(context, iconUrl, 0, 0), holder.icon, null, 0, 0, null, 0);
            // The badge shows only when badges are enabled, the item type is 250 and the global
            // count is positive. Otherwise it is hidden explicitly, so a recycled row does not
            // keep the badge of an earlier item.
            if (main.isBadgeEnabled(activity) && actionitem.type == 250 && MyApplication.badgeCount > 0)
            {
                holder.badge.setVisibility(View.VISIBLE);
                holder.badge.setText((new StringBuilder()).append(MyApplication.badgeCount).toString());
            } else
            {
                holder.badge.setVisibility(View.GONE);
            }
            view.setOnClickListener(new ActionItemClickListener(this, actionitem));
        }
        return view;
    }

    final main activity;
    Context context;
    private ArrayList items;
    private LayoutInflater inflater;
}
