package unnamed;

import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one row of the home list (ItemAdapter) or of the menu bar list (ActionListAdapter).
 */
public final class ItemViewHolder {

	/**
	 * This class sets none of its fields; they start null.
	 */
	ImageView icon;
	TextView label;
	TextView badge;

	/**
	 * The adapter argument is not kept.
	 */
	ItemViewHolder(BaseAdapter adapter) {}

}
