package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one tag row.
 */
final class TagViewHolder {
	TextView title;
	ImageView icon;

	/**
	 * The adapter is not kept; the caller fills both views.
	 */
	TagViewHolder(TagListAdapter adapter) {
	}
}
