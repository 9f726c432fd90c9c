package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.WeShopMessageHistroyListView;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class MessageAdapter extends BaseAdapter {

	public MessageAdapter(WeShopMessageHistroyListView view, BaseActivity activity, ArrayList messages) {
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
