package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One group of the cart (one shop): its title and products, and the summary the checkout list shows
 * for it.
 */
public class CartGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	public int groupId;
	public String title;
	public String note;
	public ArrayList<CartEntry> items;
	/**
	 * Sum of quantity times price over the group's entries, built while parsing.
	 */
	public double totalPrice;
	public String itemName;
	/**
	 * Total units over all entries, not the number of lines.
	 */
	public int quantity;
	public String description;
	public Price detail;
	public boolean hasPromotion;
	public int noteFlag;
	public int tagFlag;
	public String tag;
	/** The checkout's coupons for the group: "no coupon" (type 0) and the user's that apply. */
	public ArrayList<CouponItem> coupons = new ArrayList<CouponItem>();
}
