package unnamed;

import java.util.ArrayList;

/** One page of friends' news (ApiClient.getFriendDynamic): its status, where it stands and its news. */
public class FriendDynamicPage {

	public ActionPage status;
	public ArrayList<FriendDynamicItem> items = new ArrayList<FriendDynamicItem>();
	public Paging paging = new Paging();

	/** Which page of how many this answer is. */
	public static class Paging {
		public int pageNo;
		public int pageCount;
	}

	public FriendDynamicPage(XmlNode node) {
		status = new ActionPage(node);
		// pageNo and pageCount come from PageInfo; news rows keep their order in the answer.
		paging.pageNo = node.get("PageInfo").getInt("CurrentPage");
		paging.pageCount = node.get("PageInfo").getInt("PageCount");
		for (XmlNode row : node.get("Dynamics").getList("Dynamic")) {
			items.add(FriendDynamicItem.parse(row));
		}
	}
}
