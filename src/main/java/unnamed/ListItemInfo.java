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
}
