package unnamed;

import java.io.Serializable;

/**
 * One user who marked a product as a favorite.
 */
public class FavoriteEntry implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This is also the adapter's item id and the number shown in the cell.
	 */
	public long id;
}
