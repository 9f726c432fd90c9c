package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class OrderCountResult {

	public ActionPage status;
	public int pendingPaymentCount;
	public int pendingShipmentCount;
	public int shippedCount;
	public int pendingReviewCount;
	public int refundCount;

	public OrderCountResult(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
