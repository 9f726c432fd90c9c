package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import cn.zhui.client3107867.view.WeShopDetailPageView;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class FavoriteItemAdapter extends BaseAdapter {

	public FavoriteItemAdapter(WeShopDetailPageView view, List<FavoriteEntry> favorites) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int getCount() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object getItem(int position) {
		throw new UnsupportedOperationException();
	}

	@Override
	public long getItemId(int position) {
		throw new UnsupportedOperationException();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		throw new UnsupportedOperationException();
	}
}
