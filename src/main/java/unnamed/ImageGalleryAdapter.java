/*
 * List adapter for the detail page's gallery. It takes the gallery item list from the view at
 * construction. Each row is built from the gallery_item layout with the item's image and title and
 * a GalleryItemClickListener for that item, and rows are reused through a GalleryItemViewHolder
 * stored in the row's tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.CommodityDetailPageView;

import java.util.ArrayList;

public final class ImageGalleryAdapter extends BaseAdapter
{
    BaseActivity activity;
    private LayoutInflater inflater;
    private ArrayList items;
    
    public ImageGalleryAdapter(CommodityDetailPageView view, BaseActivity activity) {
        this.activity = activity;
        this.inflater = ((LayoutInflater)this.activity.getSystemService("layout_inflater"));
        this.items = CommodityDetailPageView.getGalleryItems(view);
    }
    
    @Override
    public final int getCount() {
        return this.items.size();
    }
    
    @Override
    public final Object getItem(int paramInt) {
        return this.items.get(paramInt);
    }
    
    @Override
    public final long getItemId(int paramInt) {
        // Every row reports id 0, so item ids do not distinguish rows.
        return 0L;
    }
    
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        GalleryItem item = (GalleryItem) this.items.get(position);
        // A null item returns convertView unchanged, which may be null when no view is being
        // recycled.
        if (item != null) {
            GalleryItemViewHolder holder;
            // A recycled view without a holder tag is not reused; a new row is inflated and tagged
            // instead.
            if ((convertView == null) || (convertView.getTag() == null)) {
                holder = new GalleryItemViewHolder(this, (byte) 0);
                convertView = this.inflater.inflate(R.layout.gallery_item, null);
                holder.imageView = ((ImageView) convertView.findViewById(R.id.gallery_image));
                holder.titleView = ((TextView) convertView.findViewById(R.id.gallery_title));
                convertView.setTag(holder);
            }
            else {
                holder = (GalleryItemViewHolder) convertView.getTag();
            }
            // Empty image or title fields clear the recycled row's old content.
            if (!item.imageUrl.equals("")) {
                // Images are requested square, at 96 dp converted to pixels.
                int size = CommonUtil.dipToPx(this.activity, 96.0F);
                this.activity.imageLoader.loadImage(this.activity, ApiClient.buildImageUrl(this.activity, item.imageUrl, size, size), holder.imageView, this.activity.defaultImage, 
                        size, size, null, 0);
            } else {
                holder.imageView.setImageBitmap(this.activity.defaultImage);
            }
            holder.titleView.setText(item.title);
            // A new listener is attached on every bind so that a recycled row opens the item it
            // now shows, not the one it held before.
            convertView.setOnClickListener(new GalleryItemClickListener(this, item));

        }
        return convertView;
    }
}
