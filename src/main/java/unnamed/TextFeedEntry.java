package unnamed;

/**
 * A group entry of a grid list: its icon and the id of the group it opens.
 */
public class TextFeedEntry {
	public String imageUrl;
	public String id;

	/** A TextEntry element of a list answer. */
	public static TextFeedEntry parse(XmlNode node) {
		TextFeedEntry entry = new TextFeedEntry();
		// Absent elements read as "".
		entry.imageUrl = node.getString("ImageUrl");
		entry.id = node.getString("ID");
		return entry;
	}
}
