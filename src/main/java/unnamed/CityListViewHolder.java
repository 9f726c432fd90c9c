package unnamed;

import android.widget.TextView;

/**
 * Caches the name view of one city row. The constructor arguments are not kept.
 */
public final class CityListViewHolder
{
  /**
   * The only cached view, assigned by code outside this class.
   */
  TextView nameView;

  CityListViewHolder(CityListAdapter adapter, byte unused)
  {
  }
}
