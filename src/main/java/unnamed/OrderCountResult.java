package unnamed;

/** How many of the user's orders are in each state, for the user centre's badges. */
public class OrderCountResult {

	public ActionPage status;
	public int pendingPaymentCount;
	public int pendingShipmentCount;
	public int shippedCount;
	public int pendingReviewCount;
	public int refundCount;

	public OrderCountResult(XmlNode node) {
		status = new ActionPage(node);
		// Each count is read from its own child, while the status is read from the node itself.
		pendingPaymentCount = node.getInt("PendingPayment");
		pendingShipmentCount = node.getInt("PendingShipment");
		shippedCount = node.getInt("Shipped");
		pendingReviewCount = node.getInt("PendingReview");
		refundCount = node.getInt("Refund");
	}
}
