package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches an option row's title and icon so a recycled row skips view lookups.
 */
final class OptionViewHolder {

	/**
	 * Both fields stay null until the adapter assigns them.
	 */
	TextView title;
	ImageView icon;

	/**
	 * The adapter argument is unused.
	 */
	OptionViewHolder(OptionListAdapter adapter) {
	}
}
