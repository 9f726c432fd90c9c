package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of a list of items (news, products, entries): its title, images, price and the action it
 * opens.
 */
public class ListItemInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public String title;
	public ArrayList<String> imageUrls;
	public Price price;
	public ActionItem action;

	/** A ListItem element: its Title, ImageUrl elements and ActionItem. */
	public static ListItemInfo parse(XmlNode row) {
		ListItemInfo item = new ListItemInfo();
		item.title = row.getString("Title");
		// This is always a list, possibly empty. It holds the text of the ImageUrl elements in
		// their order.
		item.imageUrls = new ArrayList<String>();
		for (XmlNode image : row.getList("ImageUrl")) {
			item.imageUrls.add(image.getText());
		}
		item.action = ActionItem.parse(row.get("ActionItem"));
		return item;
	}
}
