package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An order's detail (/weshop/order/WsOrderDetail): its state with the prices (result), its receiver,
 * the rows of its list (the summary first, an item with no goods, then its lines with their
 * actions) and the order's own actions.
 */
public class OrderDetailData implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public ArrayList<OrderItem> items = new ArrayList<OrderItem>();
	public Result result = new Result();
	public ReceiverInfo receiver;
	public ArrayList<ActionItem> actions;

	/** The order's state as the summary row shows it. */
	public static class Result implements Serializable {

		private static final long serialVersionUID = 1L;

		public String title;
		public String description;
		public String buttonText;
	}

	public OrderDetailData(XmlNode node) {
		status = new ActionPage(node);
		result.title = node.get("Result").getString("Title");
		result.description = node.get("Result").getString("Description");
		result.buttonText = node.get("Result").getString("ButtonText");
		receiver = ReceiverResponse.receiver(node.get("Receiver"));
		// A blank OrderItem takes index 0 for the summary row, so the parsed lines start at index
		// 1.
		items.add(new OrderItem());
		for (XmlNode item : node.get("Items").getList("Item")) {
			items.add(OrderItem.parse(item));
		}
		// OrderDetailSecondActionListener reads actions.get(1), so the detail needs at least two
		// actions for that button.
		actions = ActionItem.parseList(node.get("Actions"));
	}
}
