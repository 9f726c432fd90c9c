/*
 * Feeds a product page's list of favouriting users, one plain TextView per entry showing the user
 * id through a string resource. It keeps the caller's list itself, not a copy.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import cn.zhui.client3107867.view.WeShopDetailPageView;

/** The users who like a product, on its page: one cell each. */
public class FavoriteItemAdapter extends BaseAdapter {

	private final WeShopDetailPageView view;
	private final List<FavoriteEntry> favorites;

	public FavoriteItemAdapter(WeShopDetailPageView view, List<FavoriteEntry> favorites) {
		this.view = view;
		this.favorites = favorites;
	}

	@Override
	public int getCount() {
		return favorites.size();
	}

	@Override
	public Object getItem(int position) {
		return favorites.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The user id is the row id.
		return favorites.get(position).id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled cells are always TextViews, since this adapter creates no other kind.
		TextView cell = convertView == null ? new TextView(view.getContext()) : (TextView) convertView;
		cell.setText(view.getResources().getString(R.string.detail_favorite_user, favorites.get(position).id));
		return cell;
	}
}
