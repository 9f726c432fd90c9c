package unnamed;

/**
 * What the server answers to an order's submit (/weshop/order/WsOrderCartSubmit: whether it needs
 * paying, the orders made, the ways to pay) and to a change of a bought now order
 * (/weshop/order/WsOrderEdit: its goods, freight and coupon).
 */
public class SubmitResult {

	public ActionPage status;
	public boolean needPay;
	public String tids;
	public String payTypes;
	public double goods;
	public Choice shipping;
	public Choice coupon;

	/** The options of one kind (shipping, coupon) and the amount of the one selected (a coupon's is negative). */
	public static class Choice {
		public int count;
		public Price selected;
	}

	public SubmitResult(XmlNode node) {
		status = new ActionPage(node);
		needPay = node.getBool("NeedPay");
		tids = node.getString("TIDs");
		payTypes = node.getString("PayTypes");
		// A missing Goods reads 0. A non-numeric value throws.
		goods = node.getDouble("Goods");
		shipping = choice(node, "Shipping");
		coupon = choice(node, "Coupon");
	}

	private static Choice choice(XmlNode node, String name) {
		// An absent element gives null, not an empty Choice, so callers must check before use.
		if (!node.has(name)) {
			return null;
		}
		Choice choice = new Choice();
		choice.count = node.get(name).getInt("Count");
		choice.selected = new Price();
		// The selected amount is kept as the answer's raw text.
		choice.selected.value = node.get(name).getString("Selected");
		return choice;
	}
}
