package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's cart (/weshop/order/WsShopCartList): its status and a group for each shop, holding
 * the shop's products; linkAction, when given, goes on to the checkout.
 */
public class CartResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public ArrayList<CartGroup> items = new ArrayList<CartGroup>();
	public ActionItem linkAction;
	public boolean hasReceiver;
	public ReceiverInfo receiver;
	public String orderIdentity;

	public CartResult(XmlNode node) {
		status = new ActionPage(node);
		for (XmlNode row : node.get("Cart").getList("Group")) {
			CartGroup group = new CartGroup();
			group.groupId = row.getInt("GroupID");
			group.title = row.getString("Title");
			group.items = new ArrayList<CartEntry>();
			for (XmlNode line : row.getList("Entry")) {
				CartEntry entry = new CartEntry();
				entry.id = line.getLong("SkuID");
				entry.groupId = group.groupId;
				entry.name = line.getString("Title");
				entry.subtitle = line.getString("Spec");
				entry.image = line.getString("ImageUrl");
				entry.price = new Price();
				entry.price.value = line.getString("Price");
				entry.checked = line.getBool("Selected");
				group.items.add(entry);
				group.quantity += line.getInt("Quantity");
				group.totalPrice += line.getInt("Quantity") * line.getDouble("Price");
			}
			items.add(group);
		}
		linkAction = node.has("LinkAction") ? ActionItem.parse(node.get("LinkAction").get("ActionItem")) : null;
		orderIdentity = node.getString("OrderIdentity");
	}
}
