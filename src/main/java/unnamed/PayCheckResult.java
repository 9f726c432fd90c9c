package unnamed;

/**
 * Whether the orders asked about are paid (/weshop/order/WsOrderPayCheck).
 */
public class PayCheckResult {

	public ActionPage status;
	public boolean paid;

	public PayCheckResult(XmlNode node) {
		status = new ActionPage(node);
		// Paid is read even when the status reports a failure.
		paid = node.getBool("Paid");
	}
}
