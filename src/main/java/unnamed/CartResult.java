package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's cart (/weshop/order/WsShopCartList): its status and a group for each shop, holding
 * the shop's products. A checkout of some of its lines (/weshop/order/WsOrderCartConfirm) adds
 * the coupons of each group, the checkout's id, the receiver to deliver to, whether the user has
 * any, the token of its one submit and linkAction, a link to follow from the checkout.
 */
public class CartResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public ArrayList<CartGroup> items = new ArrayList<CartGroup>();
	public ActionItem linkAction;
	public boolean hasReceiver;
	public ReceiverInfo receiver;
	public String orderIdentity;
	public String cartId;

	public CartResult(XmlNode node) {
		// The status is read from the root node itself.
		status = new ActionPage(node);
		for (XmlNode row : node.get("Cart").getList("Group")) {
			CartGroup group = new CartGroup();
			group.groupId = row.getInt("GroupID");
			group.title = row.getString("Title");
			group.items = new ArrayList<CartEntry>();
			for (XmlNode line : row.getList("Entry")) {
				CartEntry entry = new CartEntry();
				entry.id = line.getLong("SkuID");
				entry.itemId = line.getString("ItemID");
				entry.groupId = group.groupId;
				entry.name = line.getString("Title");
				entry.subtitle = line.getString("Spec");
				entry.image = line.getString("ImageUrl");
				entry.price = new Price();
				// The price is kept as text for display and read again as a double for the group
				// total.
				entry.price.value = line.getString("Price");
				entry.quantity = line.getInt("Quantity");
				group.items.add(entry);
				// Totals build up per group: 2 at 3.5 and 1 at 4 give quantity 3 and total 11.0.
				group.quantity += line.getInt("Quantity");
				group.totalPrice += line.getInt("Quantity") * line.getDouble("Price");
			}
			// Coupons are added after any already in the list, keeping the server's order.
			for (XmlNode coupon : row.get("Coupons").getList("Coupon")) {
				group.coupons.add(CouponItem.parse(coupon));
			}
			items.add(group);
		}
		// An absent LinkAction gives null, and an absent Receiver does the same.
		linkAction = node.has("LinkAction") ? ActionItem.parse(node.get("LinkAction").get("ActionItem")) : null;
		orderIdentity = node.getString("OrderIdentity");
		cartId = node.getString("CartID");
		hasReceiver = node.getBool("HasReceiver");
		receiver = node.has("Receiver") ? ReceiverResponse.receiver(node.get("Receiver")) : null;
	}
}
