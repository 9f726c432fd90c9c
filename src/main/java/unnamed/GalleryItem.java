package unnamed;

/**
 * One picture of a product's gallery, with its title.
 */
public class GalleryItem {
	/**
	 * Both start as empty strings, so the album never gets a null title or link.
	 */
	public String imageUrl = "";
	public String title = "";
}
