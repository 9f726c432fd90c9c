package unnamed;

import java.util.ArrayList;

/**
 * One row of a fetched list shown as text.
 */
public class FeedEntry {
	public String title;
	public String summary;
	public String imageUrl;
	public ArrayList<ActionItem> actions;

	/** A FeedEntry element of a list answer. */
	public static FeedEntry parse(XmlNode node) {
		FeedEntry entry = new FeedEntry();
		entry.title = node.getString("Title");
		entry.summary = node.getString("Summary");
		entry.imageUrl = node.getString("ImageUrl");
		// Actions are parsed from the Actions child; the other fields are direct children of the
		// entry.
		entry.actions = ActionItem.parseList(node.get("Actions"));
		return entry;
	}
}
