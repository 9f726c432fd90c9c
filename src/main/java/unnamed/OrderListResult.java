package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of the user's orders (/weshop/order/WsOrderList): each order with its shop (title), state
 * (subtitle), the shop owner's id, total, lines and the actions its state offers; and where the page
 * stands.
 */
public class OrderListResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public ArrayList<OrderGroup> orders = new ArrayList<OrderGroup>();
	public PageInfo pageInfo = new PageInfo();

	public OrderListResult(XmlNode node) {
		status = new ActionPage(node);
		for (XmlNode order : node.get("Orders").getList("Order")) {
			OrderGroup group = new OrderGroup();
			// The order ID is read as an int, while a line's OrderID is read as a long.
			group.id = order.getInt("ID");
			group.title = order.getString("ShopName");
			group.subtitle = order.getString("StateName");
			group.toUid = order.getLong("ToUID");
			group.totalPrice = new Price();
			group.totalPrice.value = order.getString("Total");
			// Each order gets its own list, so an order with no Item nodes has an empty list, not
			// null.
			group.items = new ArrayList<OrderItem>();
			for (XmlNode item : order.get("Items").getList("Item")) {
				group.items.add(OrderItem.parse(item));
			}
			group.actions = ActionItem.parseList(order.get("Actions"));
			orders.add(group);
		}
		// Both page values come from the PageInfo child and are read after all the orders.
		pageInfo.currentPage = node.get("PageInfo").getInt("CurrentPage");
		pageInfo.pageCount = node.get("PageInfo").getInt("PageCount");
	}
}
