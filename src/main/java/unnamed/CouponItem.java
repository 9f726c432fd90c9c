package unnamed;

import java.io.Serializable;

/**
 * One coupon, as the coupon list (CouponAdapter) and the cart and order screens show it. The type
 * picks how it reads: 1 takes an amount off, 3 a percentage, 2 is a third party's coupon, and 0
 * stands for "no coupon" in the cart. In the coupon list an id of 0 gives a row without buttons.
 */
public class CouponItem implements Serializable {

	/**
	 * Kept fixed so that saved coupons stay readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	public int id;
	public int type;
	public String title = "";
	/** The amount off and the order amount it needs, as the list's detail row shows them. */
	public String value = "";
	public String limit = "";
	public String note = "";
	/** Whether startDate and endDate ("2024-01-05") bound its validity. */
	public boolean dated;
	public String startDate = "";
	public String endDate = "";
	/** The amount or percentage taken off, or null. */
	public Amount discount;
	/** The order amount from which the coupon applies, or null. */
	public Amount threshold;
	/**
	 * Null when the element has no Remark.
	 */
	public Remark remark;
	/** What a tap on the coupon opens, or null. */
	public ActionItem action;
	/** Chosen for an order in the cart. */
	public boolean selected;

	/** A coupon as the server writes it (a Coupon element), with its log id as the id. */
	public static CouponItem parse(XmlNode node) {
		CouponItem item = new CouponItem();
		item.id = node.getInt("ID");
		item.type = node.getInt("Type");
		item.title = node.getString("Title");
		item.value = node.getString("Value");
		item.limit = node.getString("Limit");
		item.note = node.getString("Note");
		// When false, startDate and endDate are not used to bound the coupon's validity.
		item.dated = node.getBool("Dated");
		item.startDate = node.getString("StartDate");
		item.endDate = node.getString("EndDate");
		// Discount, Threshold, Remark and ActionItem are optional and leave their fields null when
		// missing. The summary list reads threshold and discount for type 1 and discount for type
		// 3.
		if (node.has("Discount")) {
			item.discount = new Amount();
			item.discount.value = node.getString("Discount");
		}
		if (node.has("Threshold")) {
			item.threshold = new Amount();
			item.threshold.value = node.getString("Threshold");
		}
		if (node.has("Remark")) {
			item.remark = new Remark();
			item.remark.text = node.getString("Remark");
		}
		if (node.has("ActionItem")) {
			item.action = ActionItem.parse(node.get("ActionItem"));
		}
		return item;
	}

	/** An amount of money, as the server gives it. */
	public static class Amount implements Serializable {

		/**
		 * Kept fixed because Amount is serialized inside CouponItem.
		 */
		private static final long serialVersionUID = 1L;

		public String value = "";
	}

	/** The coupon's remark line. */
	public static class Remark implements Serializable {

		/**
		 * Kept fixed because Remark is serialized inside CouponItem.
		 */
		private static final long serialVersionUID = 1L;

		public String text = "";

		public String getText() {
			return text;
		}
	}
}
