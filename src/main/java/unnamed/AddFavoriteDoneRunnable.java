/*
 * Runs on the detail view's handler after an add-favorite request succeeds. It shows the favorite
 * section, swaps the icon, marks the item favorited and puts the new favorite at the head of the
 * item's cached list. The "more" view is shown only when favoriteCount exceeds 6. The shown list
 * is capped at 6 by dropping its last entry, and a new FavoriteItemAdapter is then bound to it.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopDetailPageView;

final class AddFavoriteDoneRunnable implements Runnable {

	private FavoriteToggleTask runner;
	private ToggleResult response;

	AddFavoriteDoneRunnable(FavoriteToggleTask runner, ToggleResult response) {
		this.runner = runner;
		this.response = response;
	}

	@Override
	public final void run() {
		WeShopDetailPageView.getFavoriteContainer(runner.listener.view).setVisibility(View.VISIBLE);
		WeShopDetailPageView.getFavoriteList(runner.listener.view).setVisibility(View.VISIBLE);

		WeShopDetailPageView.resetFavoriteView(this.runner.listener.view);
		WeShopDetailPageView.getFavoriteIcon(runner.listener.view).setImageResource(R.drawable.wslv_user_disfavor_a);

		WeShopDetailPageView.getDetail(runner.listener.view).item.favorited = true;
		WeShopDetailPageView.getDetail(runner.listener.view).item.favorites.add(0, response.favorite);
		
		// FavoriteToggleTask has already incremented favoriteCount before posting this runnable,
		// so the count includes the new favorite.
		if(WeShopDetailPageView.getDetail(runner.listener.view).item.favoriteCount > 6)
			WeShopDetailPageView.getMoreView(runner.listener.view).setVisibility(View.VISIBLE);
		else
			WeShopDetailPageView.getMoreView(runner.listener.view).setVisibility(View.GONE);
		
		// Example: 6 cached favorites plus the new one make 7, so the last entry is removed and 6
		// remain.
		if (WeShopDetailPageView.getDetail(runner.listener.view).item.favorites.size() > 6) {
			WeShopDetailPageView.getDetail(runner.listener.view).item.favorites
					.remove(WeShopDetailPageView.getDetail(runner.listener.view).item.favorites.size() - 1);
		}

		WeShopDetailPageView.setFavoriteAdapter(runner.listener.view, new FavoriteItemAdapter(
				runner.listener.view, WeShopDetailPageView.getDetail(runner.listener.view).item.favorites));
		WeShopDetailPageView.getFavoriteList(runner.listener.view).setAdapter(
				WeShopDetailPageView.getFavoriteAdapter(runner.listener.view));
	}
}
