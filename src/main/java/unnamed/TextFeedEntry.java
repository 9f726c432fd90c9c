package unnamed;

/**
 * A group entry of a grid list: its icon and the id of the group it opens.
 */
public class TextFeedEntry {
	public String imageUrl;
	public String id;
}
