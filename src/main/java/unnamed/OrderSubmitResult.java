package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A bought now order (type 232, /weshop/order/WsOrderConfirm), made to pay: its number, shop,
 * products, receiver (null while it has none), goods, freight and total, the coupons it can take
 * ("no coupon" first), its remarks (label and value), and nextAction, which pays it.
 */
public class OrderSubmitResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public ActionItem nextAction;
	public String tid;
	public String shopName;
	public double goods;
	public double freight;
	public double total;
	public ArrayList<CartEntry> entries = new ArrayList<CartEntry>();
	public ReceiverInfo receiver;
	public ArrayList<CouponItem> coupons = new ArrayList<CouponItem>();
	public LinkedHashMap<String, String> remarks = new LinkedHashMap<String, String>();

	public OrderSubmitResult(XmlNode node) {
		status = new ActionPage(node);
		XmlNode order = node.get("Order");
		tid = order.getString("TID");
		shopName = order.getString("ShopName");
		goods = order.getDouble("Goods");
		freight = order.getDouble("Freight");
		total = order.getDouble("Total");
		for (XmlNode line : node.get("Entries").getList("Entry")) {
			CartEntry entry = new CartEntry();
			entry.id = line.getLong("SkuID");
			// ItemID is kept as text, while SkuID is read as a number.
			entry.itemId = line.getString("ItemID");
			entry.name = line.getString("Title");
			entry.subtitle = line.getString("Spec");
			entry.image = line.getString("ImageUrl");
			entry.price = new Price();
			entry.price.value = line.getString("Price");
			entry.quantity = line.getInt("Quantity");
			entries.add(entry);
		}
		// receiver stays null when the answer has no Receiver, so readers must check it before
		// use.
		receiver = node.has("Receiver") ? ReceiverResponse.receiver(node.get("Receiver")) : null;
		for (XmlNode coupon : node.get("Coupons").getList("Coupon")) {
			coupons.add(CouponItem.parse(coupon));
		}
		for (XmlNode remark : node.get("Remarks").getList("Remark")) {
			// LinkedHashMap keeps the remarks in answer order. A repeated label keeps its first
			// position but takes the last value.
			remarks.put(remark.getString("Label"), remark.getString("Value"));
		}
		// nextAction is null when the answer has no NextAction, and then the order has no pay
		// step.
		nextAction = node.has("NextAction") ? ActionItem.parse(node.get("NextAction").get("ActionItem")) : null;
	}
}
