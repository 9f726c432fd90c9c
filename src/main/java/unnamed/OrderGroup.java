package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One order in the order list: its shop, goods, total and the actions the list offers for it.
 */
public class OrderGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	public int id;
	public String title;
	public String subtitle;
	/**
	 * The shop owner's id, which is appended as toUID to the first action before the second action
	 * runs.
	 */
	public long toUid;
	public Price totalPrice;
	public ArrayList<OrderItem> items;
	public ArrayList<ActionItem> actions;
}
