package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.zhui.client3107867.BaseActivity;

import java.util.List;

/**
 * The adapter of the app's list views: a subclass builds each row in getItemView.
 */
public abstract class BaseListAdapter extends BaseAdapter {

	/**
	 * The arguments are not stored here; a subclass keeps what it needs.
	 */
	public BaseListAdapter(BaseActivity activity, ListConfig config, List items) {
	}

	public abstract View getItemView(int position, View convertView, ViewGroup parent);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView goes to the subclass unchanged; reusing it is the subclass's job.
		return getItemView(position, convertView, parent);
	}
}
