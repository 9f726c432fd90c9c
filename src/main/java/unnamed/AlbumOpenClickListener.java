/*
 * Opens AlbumActivity from the detail page's main image and hands it the view's full image URL
 * array.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.AlbumActivity;
import cn.zhui.client3107867.view.CommodityDetailPageView;

final class AlbumOpenClickListener implements View.OnClickListener {
    private DetailPageBinder binder;

    AlbumOpenClickListener(DetailPageBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        Intent localIntent = new Intent(CommodityDetailPageView.getActivity(binder.view)
                ,AlbumActivity.class);
        // isExtends is always sent as true, and piclist is the same array that DetailPageBinder
        // stored with setImageUrls.
        localIntent.putExtra("isExtends", true);
        localIntent.putExtra("piclist", CommodityDetailPageView.getImageUrls(binder.view));
        CommodityDetailPageView.getActivity(binder.view).startActivity(localIntent);
    }
}
