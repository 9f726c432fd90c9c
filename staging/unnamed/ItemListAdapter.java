package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.CListFullView;

import java.util.ArrayList;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ItemListAdapter extends BaseAdapter {

	public ArrayList<FeedEntry> items;

	public ItemListAdapter(CListFullView view, BaseActivity activity, ActionItem sourceItem, ArrayList<FeedEntry> items) {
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
