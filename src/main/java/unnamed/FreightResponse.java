package unnamed;

import java.util.ArrayList;

/**
 * The freight of a checkout to a receiver (/weshop/order/WsOrderCartYunfeiCalculator): for each
 * shop of the checkout (its id as itemId) and for the whole (itemId 0), the kind (-1 not
 * delivered, 0 free, 1 a fee), the text to show and the fee.
 */
public class FreightResponse {

	public ActionPage status;
	public ArrayList<Item> items = new ArrayList<Item>();

	/** The freight of one shop's part, or of the whole. */
	public static class Item {
		public int itemId;
		public FreightInfo info;
	}

	public FreightResponse(XmlNode node) {
		status = new ActionPage(node);
		for (XmlNode row : node.get("Items").getList("Item")) {
			Item item = new Item();
			item.itemId = row.getInt("ItemID");
			item.info = new FreightInfo();
			item.info.type = row.getInt("Type");
			item.info.text = row.getString("Text");
			// Fee is always wrapped in a Price, so info.fee is never null after parsing. Its value
			// stays a string until postage is summed.
			item.info.fee = new Price();
			item.info.fee.value = row.getString("Fee");
			items.add(item);
		}
	}
}
