/*
 * Handles clicks by opening ShareActivity for the detail item. Its intent extras are the title,
 * the first image URL when there is one, a fixed "description" text and the view's action item.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.ShareActivity;
import cn.zhui.client3107867.view.WeShopDetailPageView;

public final class ProductShareClickListener implements View.OnClickListener {

	private WeShopDetailPageView view;

	public ProductShareClickListener(WeShopDetailPageView view) {

		this.view = view;
	}

	@Override
	public final void onClick(View v) {

		Intent intent = new Intent(WeShopDetailPageView.getActivity(view),
				ShareActivity.class);

		intent.putExtra("Title", WeShopDetailPageView.getDetail(view).item.title);
		// An empty image list leaves out the ImageURL extra instead of calling get(0) on it.
		if (WeShopDetailPageView.getDetail(view).item.images.size() > 0)
			intent.putExtra("ImageURL",
					WeShopDetailPageView.getDetail(view).item.images.get(0));

		intent.putExtra("Description", "description");
		intent.putExtra("ActionItem",
				WeShopDetailPageView.getActionItem(view));

		WeShopDetailPageView.getActivity(view).startActivity(intent);
	}

}
