/*
 * Fills the product page's cover view with the image whose url the response carries, sized to the
 * screen width by 80 dp; the activity's loader shows its default image meanwhile.
 */
package unnamed;

import android.widget.ImageView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.WeShopDetailPageView;

/** Shows the shop's cover image, whose url the image info answered, on the product page. */
public class ImageUpdateTask implements Runnable {

	private final LoadImageTask task;
	private final DataResponse response;

	public ImageUpdateTask(LoadImageTask task, DataResponse response) {
		this.task = task;
		this.response = response;
	}

	@Override
	public void run() {
		BaseActivity activity = WeShopDetailPageView.getActivity(task.view);
		ImageView cover = (ImageView) task.view.findViewById(R.id.detail_cover);
		int height = CommonUtil.dipToPx(activity, 80);
		// The same width and height go to the url and the loader, so the fetched image, the scaled
		// bitmap and the cache key share one size.
		activity.imageLoader.loadImage(activity, ApiClient.buildImageUrl(activity, response.data, activity.screenWidth, height), cover, activity.defaultImage,
				activity.screenWidth, height, null, 0);
	}
}
