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

/**
 * Lists the view's gallery items as a thumbnail and a title each.
 */
public final class ImageGalleryAdapter extends BaseAdapter
{
    BaseActivity activity;
    private LayoutInflater inflater;
    private ArrayList items;
    
    public ImageGalleryAdapter(CommodityDetailPageView paramCommodityDetailPageView, BaseActivity activity) {
        this.activity = activity;
        this.inflater = ((LayoutInflater)this.activity.getSystemService("layout_inflater"));
        // Holds the view's own list, not a copy, so changes to that list show here.
        this.items = CommodityDetailPageView.getGalleryItems(paramCommodityDetailPageView);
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
        // Every row has the same id, so ids cannot tell rows apart.
        return 0L;
    }
    
    @Override
    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        // A null item returns the recycled view unchanged, which may be null.
        GalleryItem localGalleryItem = (GalleryItem) this.items.get(paramInt);
        if (localGalleryItem != null) {
            GalleryItemViewHolder localImagePictureHoder;
            // A recycled view without a holder tag is inflated again instead of reused.
            if ((paramView == null) || (paramView.getTag() == null)) {
                localImagePictureHoder = new GalleryItemViewHolder(this, (byte) 0);
                paramView = this.inflater.inflate(R.layout.gallery_item, null);
                localImagePictureHoder.imageView = ((ImageView) paramView.findViewById(R.id.gallery_image));
                localImagePictureHoder.titleView = ((TextView) paramView.findViewById(R.id.gallery_title));
                paramView.setTag(localImagePictureHoder);
            }
            else {
                localImagePictureHoder = (GalleryItemViewHolder) paramView.getTag();
            }
            // Empty image or title fields clear the recycled row's old content.
            if (!localGalleryItem.imageUrl.equals("")) {
                // Thumbnails are 96 units converted to pixels, square.
                int size = CommonUtil.dipToPx(this.activity, 96.0F);
                this.activity.imageLoader.loadImage(this.activity, ApiClient.buildImageUrl(this.activity, localGalleryItem.imageUrl, size, size), localImagePictureHoder.imageView, this.activity.defaultImage, 
                        size, size, null, 0);
            } else {
                localImagePictureHoder.imageView.setImageBitmap(this.activity.defaultImage);
            }
            localImagePictureHoder.titleView.setText(localGalleryItem.title);
            // A new listener is made on every bind so a recycled row opens its current item.
            paramView.setOnClickListener(new GalleryItemClickListener(this, localGalleryItem));

        }
        return paramView;
    }
}
