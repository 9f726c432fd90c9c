package unnamed;

/**
 * One user who marked a product as a favorite.
 */
public class FavoriteEntry {
	public long id;
}
