package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The logistics of an order (/weshop/order/WsOrderLogistic): its carrier and waybill number, the
 * trail's steps (newest first) and the order's parcels, each an action that asks for its trail.
 */
public class LogisticResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public Data data = new Data();

	/** The tracking data of the answer. */
	public static class Data implements Serializable {

		private static final long serialVersionUID = 1L;

		public String company;
		public String number;
		public ArrayList<LogisticEntry> entries = new ArrayList<LogisticEntry>();
		/**
		 * Unlike entries, this has no initial list; the constructor assigns it.
		 */
		public ArrayList<ActionItem> parcels;
	}

	public LogisticResult(XmlNode node) {
		status = new ActionPage(node);
		XmlNode logistic = node.get("Logistic");
		data.company = logistic.getString("Company");
		data.number = logistic.getString("Number");
		// Steps are kept in the order of the answer; nothing here sorts them.
		for (XmlNode step : logistic.get("Steps").getList("Step")) {
			LogisticEntry entry = new LogisticEntry();
			entry.time = step.getString("Time");
			entry.description = step.getString("Text");
			data.entries.add(entry);
		}
		// Parcels are read beside the Logistic child, not inside it.
		data.parcels = ActionItem.parseList(node.get("Parcels"));
	}
}
