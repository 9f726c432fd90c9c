/*
 * Supplies full-width images for a product's image strip. Each list entry is an image URL string,
 * and each row is an ImageView as wide as the screen and 73.9% as tall, filled by the activity's
 * image loader. The ImageView itself serves as the holder kept in the row's tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopDetailPageView;

import java.util.List;

public final class ImagePagerAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List imageUrls;
    private WeShopDetailPageView pageView;

    public ImagePagerAdapter(WeShopDetailPageView pageView, List imageUrls) {
        super();
        this.inflater = LayoutInflater.from(WeShopDetailPageView.getActivity(pageView));
        this.imageUrls = imageUrls;
        this.pageView = pageView;
    }

    @Override
    public int getCount() {
        return this.imageUrls.size();

    }

    @Override
    public Object getItem(int position) {
        return this.imageUrls.get(position);

    }

    @Override
    public long getItemId(int position) {
        return (long) position;

    }

    @Override
    public View getView(int position, View convert, ViewGroup parent) {
        ImageView holder;
        View v = convert;
        ImageView image;

        // Size and scale type are set only when a row is inflated; a recycled row keeps them, and
        // only its image source changes.
        if(v == null) {
            v = this.inflater.inflate(R.layout.pager_image_item, null);
            image = (ImageView) v.findViewById(R.id.pager_image);
            image.getLayoutParams().width = WeShopDetailPageView.getActivity(this.pageView).screenWidth;
            // Integer arithmetic truncates, so a 1080-pixel screen gives 1080*739/1000 = 798
            // pixels.
            image.getLayoutParams().height = WeShopDetailPageView.getActivity(this.pageView).screenWidth * 739 / 1000;
            image.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
            holder = image;
            v.setTag(holder);
        } else {
            holder = (ImageView) v.getTag();
        }
        // The URL asks for the same width and height as the view, and the activity's default image
        // is the placeholder until loading ends.
        String s = ApiClient.buildImageUrl(WeShopDetailPageView.getActivity(this.pageView), (String) this.imageUrls.get(position), WeShopDetailPageView.getActivity(this.pageView).screenWidth, WeShopDetailPageView.getActivity(this.pageView).screenWidth * 739 / 1000);
        WeShopDetailPageView.getActivity(this.pageView).imageLoader.loadImage(WeShopDetailPageView.getActivity(this.pageView), s, holder, WeShopDetailPageView.getActivity(this.pageView).defaultImage, WeShopDetailPageView.getActivity(this.pageView).screenWidth, WeShopDetailPageView.getActivity(this.pageView).screenWidth * 739 / 1000, null, 0);
        return v;
    }

}
