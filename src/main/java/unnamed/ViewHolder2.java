package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one tag row.
 */
final class ViewHolder2 {
	TextView title;
	ImageView icon;

	ViewHolder2(TagListAdapter adapter) {
	}
}
