/*
 * Opens ShareActivity for the detail page, passing the view's item data, the product title and the
 * first image URL.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.ShareActivity;
import cn.zhui.client3107867.view.CommodityDetailPageView;

final class ShareClickListener implements View.OnClickListener {
    private DetailPageBinder binder;

    ShareClickListener(DetailPageBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(CommodityDetailPageView.getActivity(binder.view)
        		,ShareActivity.class);
        intent.putExtra("ActionItem", CommodityDetailPageView.getItemData(binder.view));
        intent.putExtra("Title", binder.data.info.title);
        // An empty image URL array sends an empty string instead of reading index 0.
        intent.putExtra("ImageURL", binder.data.info.imageUrls.length > 0 ? binder.data.info.imageUrls[0] : "");
        CommodityDetailPageView.getActivity(binder.view).startActivity(intent);
    }
}
