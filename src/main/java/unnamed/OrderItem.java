package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One line of an order: a product with its price and quantity, and the actions offered for it.
 */
public class OrderItem implements Serializable {

	private static final long serialVersionUID = 1L;

	public long itemId;
	public long orderId;
	public String goods;
	public String name;
	public String label;
	public String description;
	public String optionText;
	public String imageUrl;
	public Price price;
	public int quantity;
	public ArrayList<ActionItem> actions;

	/** A line as the order lists and the detail write it (an Item); goods names its product. */
	static OrderItem parse(XmlNode node) {
		OrderItem item = new OrderItem();
		item.itemId = node.getLong("ItemID");
		item.orderId = node.getLong("OrderID");
		// goods keeps ItemID as text, the same key that itemId holds as a number.
		item.goods = node.getString("ItemID");
		item.name = node.getString("Title");
		item.label = node.getString("Label");
		item.description = node.getString("Description");
		item.optionText = node.getString("Spec");
		item.imageUrl = node.getString("ImageUrl");
		// Only the amount is read, so the symbol keeps Price's default.
		item.price = new Price();
		item.price.value = node.getString("Price");
		item.quantity = node.getInt("Quantity");
		// Each line gets its own action list, parsed from its own Actions child.
		item.actions = ActionItem.parseList(node.get("Actions"));
		return item;
	}
}
