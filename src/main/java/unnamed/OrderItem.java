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
}
