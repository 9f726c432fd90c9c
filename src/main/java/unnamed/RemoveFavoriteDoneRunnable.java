/*
 * Runs on the detail view's handler after a remove-favorite request succeeds. It resets the
 * favorite view, swaps the icon, clears the favorited flag and deletes the cached entry whose id
 * matches the returned favorite. If entries remain, it sets the "more" view from favoriteCount and
 * binds a new adapter. If none remain, it hides the list and its container.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopDetailPageView;

final class RemoveFavoriteDoneRunnable implements Runnable {

	private FavoriteToggleTask runner;
	private ToggleResult response;

	RemoveFavoriteDoneRunnable(FavoriteToggleTask runner, ToggleResult response) {
		this.runner = runner;
		this.response = response;
	}

	@Override
	public final void run() {
		WeShopDetailPageView.resetFavoriteView(this.runner.listener.view);
		WeShopDetailPageView.getFavoriteIcon(runner.listener.view).setImageResource(R.drawable.wslv_user_favor);
		WeShopDetailPageView.getDetail(runner.listener.view).item.favorited = false;
		// Scans from the end and stops at the first match, so at most one entry is removed; with
		// no match the list is unchanged.
		for (int i = WeShopDetailPageView.getDetail(runner.listener.view).item.favorites
				.size() - 1; i >= 0; i--) {
			if (WeShopDetailPageView.getDetail(runner.listener.view).item.favorites.get(i).id == response.favorite.id) {
				WeShopDetailPageView.getDetail(runner.listener.view).item.favorites.remove(i);
				break;
			}
		}
		if (WeShopDetailPageView.getDetail(runner.listener.view).item.favorites.size() > 0) {

			// FavoriteToggleTask has already decremented favoriteCount, so e.g. a count of 7
			// before removal becomes 6 and hides the "more" view.
			if(WeShopDetailPageView.getDetail(runner.listener.view).item.favoriteCount > 6)
				WeShopDetailPageView.getMoreView(runner.listener.view).setVisibility(View.VISIBLE);
			else
				WeShopDetailPageView.getMoreView(runner.listener.view).setVisibility(View.GONE);
			
			WeShopDetailPageView.setFavoriteAdapter(runner.listener.view, new FavoriteItemAdapter(
					runner.listener.view, WeShopDetailPageView.getDetail(runner.listener.view).item.favorites));
			WeShopDetailPageView.getFavoriteList(runner.listener.view).setAdapter(
					WeShopDetailPageView.getFavoriteAdapter(runner.listener.view));

		} else {
			WeShopDetailPageView.getFavoriteList(runner.listener.view).setVisibility(View.INVISIBLE);
			WeShopDetailPageView.getFavoriteContainer(runner.listener.view).setVisibility(
					View.GONE);
		}

	}
}
