package unnamed;

import java.io.Serializable;

/**
 * A nearby shop's details as the shop detail screen shows them; discount type 1 marks a shop with
 * a discount.
 */
public class ShopInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Fields start as "" so that an unset one shows empty rather than null.
	 */
	public String name = "";
	public String imageUrl = "";
	public String openingHours = "";
	public String area = "";
	public String address = "";
	public String phone = "";
	public String webUrl = "";
	public String promotion = "";
	/**
	 * Stays 0 unless the answer sets it.
	 */
	public int discountType;
}
