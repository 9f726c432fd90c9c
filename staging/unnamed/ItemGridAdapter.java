package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.CListFullView;

import java.util.ArrayList;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ItemGridAdapter extends BaseAdapter {

	public ArrayList<FeedItem> items;

	public ItemGridAdapter(CListFullView view, BaseActivity activity, ActionItem sourceItem, ArrayList<FeedItem> items) {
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
