package unnamed;

import java.util.ArrayList;

/**
 * One page of a list (ApiClient.fetchList): its status, with the page's actions and, as Items,
 * the tags that filter it; where the page stands; and its rows, as image items, text entries or
 * group entries.
 */
public class ListResult {

	public ActionPage status;
	/**
	 * Unlike ListPageResult, PageInfo is always read, so pageInfo is never null here.
	 */
	public PageInfo pageInfo = new PageInfo();
	public ArrayList<FeedItem> feedItems = new ArrayList<FeedItem>();
	public ArrayList<FeedEntry> feedEntries = new ArrayList<FeedEntry>();
	public ArrayList<TextFeedEntry> textEntries = new ArrayList<TextFeedEntry>();

	public ListResult(XmlNode node) {
		status = new ActionPage(node);
		pageInfo.currentPage = node.get("PageInfo").getInt("CurrentPage");
		pageInfo.pageCount = node.get("PageInfo").getInt("PageCount");
		// The three row kinds go into separate lists, each kept in the order the answer gives.
		for (XmlNode item : node.get("FeedItems").getList("FeedItem")) {
			feedItems.add(FeedItem.parse(item));
		}
		for (XmlNode entry : node.get("FeedEntries").getList("FeedEntry")) {
			feedEntries.add(FeedEntry.parse(entry));
		}
		for (XmlNode entry : node.get("TextEntries").getList("TextEntry")) {
			textEntries.add(TextFeedEntry.parse(entry));
		}
	}
}
