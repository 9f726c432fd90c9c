package unnamed;

import java.io.Serializable;

/**
 * One row of the cart list: a product (price set) or, with a null price, the title row of its
 * group.
 */
public class CartEntry implements Serializable {

	private static final long serialVersionUID = 1L;

	public long id;
	public String itemId;
	public int quantity;
	public int groupId;
	public String title;
	public String note;
	public String name;
	public String subtitle;
	public String image;
	/**
	 * Null means this entry is a group's title row, not a product.
	 */
	public Price price;
	public boolean checked;
}
