package unnamed;

import java.util.ArrayList;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ListResult {

	public ActionPage status;
	public PageInfo pageInfo;
	public ArrayList<FeedItem> feedItems;
	public ArrayList<FeedEntry> feedEntries;
	public ArrayList<TextFeedEntry> textEntries;

	public ListResult(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
