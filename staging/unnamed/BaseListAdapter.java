package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.zhui.client3107867.BaseActivity;

import java.util.List;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public abstract class BaseListAdapter extends BaseAdapter {

	public BaseListAdapter(BaseActivity activity, ListConfig config, List items) {
		throw new UnsupportedOperationException();
	}

	public abstract View getItemView(int position, View convertView, ViewGroup parent);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		throw new UnsupportedOperationException();
	}
}
