package unnamed;

/**
 * One entry of a photo album being put together: kind 1 is a picture loaded from its url.
 */
public class AlbumItem {
	/**
	 * Only kind 1 loads its url into a thumbnail; other kinds show no image.
	 */
	public int kind;
	public String url = "";
}
