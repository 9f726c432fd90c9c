package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A shop's home page (/weshop/shop/wsindex, ShopHomeLoader): the shop's name, its banner and the
 * action the banner opens, its categories (actions that open the page of one category) and its
 * products, each with its picture, price and the action that opens it.
 */
public class ShopHomeResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public String title = "";
	public String bannerUrl = "";
	public ActionItem bannerAction;
	public ArrayList<ActionItem> categories;
	public ArrayList<ListItemInfo> items = new ArrayList<ListItemInfo>();

	public ShopHomeResponse(XmlNode node) {
		status = new ActionPage(node);
		title = node.getString("Title");
		// A missing Banner gives an empty node, so the url is "" and the action is parsed from an
		// empty element.
		bannerUrl = node.get("Banner").getString("ImageUrl");
		bannerAction = ActionItem.parse(node.get("Banner").get("ActionItem"));
		categories = ActionItem.parseList(node.get("Categories"));
		// Without an Items element there are no rows, and the list stays empty.
		for (XmlNode row : node.get("Items").getList("ListItem")) {
			ListItemInfo item = ListItemInfo.parse(row);
			// A fresh Price replaces whatever parse set, holding only the row's Price text.
			item.price = new Price();
			item.price.value = row.getString("Price");
			items.add(item);
		}
	}
}
