package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a viewer menu row's icon and title so a recycled row skips view lookups.
 */
final class ImageListViewHolder {

	/**
	 * This class sets neither field; both start null.
	 */
	ImageView icon;
	TextView title;

	/**
	 * The adapter argument is unused.
	 */
	ImageListViewHolder(ImageListAdapter adapter) {
	}
}
