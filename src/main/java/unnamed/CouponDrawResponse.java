package unnamed;

/**
 * The answer to drawing a coupon by its code (WsDrawCoupon.json): its status and the coupon drawn.
 */
public class CouponDrawResponse {

	public ActionPage status;
	public CouponItem result;

	public CouponDrawResponse(XmlNode node) {
		status = new ActionPage(node);
		// The coupon is parsed whatever the status says.
		result = CouponItem.parse(node.get("Coupon"));
	}
}
