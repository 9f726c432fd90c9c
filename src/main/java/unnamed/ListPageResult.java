package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of a list (the news list, ApiClient.getListPage): the answer's status, where the page
 * stands (PageInfo) and its rows (Items, each a ListItem with a Title, ImageUrl elements and the
 * ActionItem it opens).
 */
public class ListPageResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public PageInfo pageInfo;
	public ArrayList<ListItemInfo> items = new ArrayList<ListItemInfo>();

	public ListPageResult(XmlNode node) {
		status = new ActionPage(node);
		// PageInfo is optional here; without it pageInfo stays null, so readers must check it
		// before paging.
		if (node.has("PageInfo")) {
			pageInfo = new PageInfo();
			pageInfo.currentPage = node.get("PageInfo").getInt("CurrentPage");
			pageInfo.pageCount = node.get("PageInfo").getInt("PageCount");
		}
		// Each row gets its own image list, which is empty when the row has no ImageUrl elements.
		for (XmlNode row : node.get("Items").getList("ListItem")) {
			ListItemInfo item = new ListItemInfo();
			item.title = row.getString("Title");
			item.imageUrls = new ArrayList<String>();
			for (XmlNode image : row.getList("ImageUrl")) {
				item.imageUrls.add(image.getText());
			}
			item.action = ActionItem.parse(row.get("ActionItem"));
			items.add(item);
		}
	}
}
