/*
 * Filled entirely in the constructor from one answer node: status first, then page numbers from
 * PageInfo, then one Favorite per Favorite child, in the server's order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of the user's favourites (FavoriteLoadTask, CListView): its status, where the page
 * stands, and the favourite products.
 */
public class FavoriteListResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public PageInfo pageInfo = new PageInfo();
	/**
	 * Empty when Favorites has no Favorite children.
	 */
	public ArrayList<Favorite> items = new ArrayList<Favorite>();

	/** One favourite product. */
	public static class Favorite implements Serializable {

		private static final long serialVersionUID = 1L;

		public long itemId;
		public long groupId;
		public String title;
		public String imageUrl;
		public String price;
	}

	public FavoriteListResult(XmlNode node) {
		status = new ActionPage(node);
		// PageInfo is read without a presence check, into the object the field already holds.
		pageInfo.currentPage = node.get("PageInfo").getInt("CurrentPage");
		pageInfo.pageCount = node.get("PageInfo").getInt("PageCount");
		for (XmlNode row : node.get("Favorites").getList("Favorite")) {
			Favorite item = new Favorite();
			item.itemId = row.getLong("ItemID");
			item.groupId = row.getLong("GroupID");
			item.title = row.getString("Title");
			item.imageUrl = row.getString("ImageUrl");
			item.price = row.getString("Price");
			items.add(item);
		}
	}
}
