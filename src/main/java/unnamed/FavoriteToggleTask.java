/*
 * Flips the detail item's favorite state on a background thread. A favorited item goes through
 * ApiClient.removeFavorite. Otherwise the WsUserFavAdd URL is requested with the item and group
 * ids and the response is parsed into a ToggleResult. favoriteCount is adjusted on this thread,
 * then one of four runnables is posted to the view's handler so the UI changes run there.
 */
package unnamed;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.WeShopDetailPageView;

final class FavoriteToggleTask implements Runnable {

	final FavoriteClickListener listener;

	FavoriteToggleTask(FavoriteClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {

		try {

			if (WeShopDetailPageView.getDetail(listener.view).item.favorited) {

				ToggleResult result = ApiClient.removeFavorite(WeShopDetailPageView
						.getActivity(listener.view),
						WeShopDetailPageView.getDetail(listener.view).item.itemId,
						WeShopDetailPageView.getDetail(listener.view).item.groupId);

				// The count changes before the success check, so it is already updated when the
				// posted runnable reads it.
				WeShopDetailPageView.getDetail(listener.view).item.favoriteCount--;
				if (!result.status.success) {

					WeShopDetailPageView.getHandler(listener.view).post(
							new RemoveFavoriteErrorRunnable(this, result));
				} else {

					WeShopDetailPageView.getHandler(listener.view).post(
							new RemoveFavoriteDoneRunnable(this, result));
				}

			} else {

				BaseActivity context = WeShopDetailPageView
						.getActivity(listener.view);
				long itemId = WeShopDetailPageView.getDetail(listener.view).item.itemId;
				long groupId = WeShopDetailPageView.getDetail(listener.view).item.groupId;
				// Example: itemId 12 and groupId 3 give "...WsUserFavAdd." + extension +
				// "?ItemId=12&gid=3" followed by the common params.
				String url = UrlBuilder.getBaseUrl(context, "")
						+ "/weshop/item/WsUserFavAdd." + UrlBuilder.extension
						+ "?" + "ItemId" + "=" + itemId + "&" + "gid" + "="
						+ groupId + UrlBuilder.getCommonParams(context);
				XmlNode response = HttpClient.request(context, url,
						0, true, false);

				ToggleResult result = new ToggleResult(response);

				WeShopDetailPageView.getDetail(listener.view).item.favoriteCount++;

				if (!result.status.success) {

					WeShopDetailPageView.getHandler(listener.view).post(
							new AddFavoriteErrorRunnable(this, result));
				} else {

					WeShopDetailPageView.getHandler(listener.view).post(
							new AddFavoriteDoneRunnable(this, result));
				}
			}
			WeShopDetailPageView.getLoadingDialog(listener.view).dismiss();
		} catch (Exception e) {
			// The dialog shown by FavoriteClickListener is dismissed on the normal path and here,
			// so it closes even when a request throws.
			WeShopDetailPageView.getLoadingDialog(listener.view).dismiss();
			e.printStackTrace();
		}
	}
}
