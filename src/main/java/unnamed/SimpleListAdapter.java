package unnamed;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * A list adapter that binds the given keys of each row's map to the given views.
 */
public class SimpleListAdapter extends SimpleAdapter {

	public SimpleListAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
		// from[i] binds to to[i], so both arrays must pair up by index.
		super(context, data, resource, from, to);
	}
}
