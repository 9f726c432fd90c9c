package unnamed;

/**
 * One page of the coupons to choose from (type 271, /weshop/coupon/WsCouponList), as the news list
 * shows it: a row for each coupon, which opens the user's coupons.
 */
public class CouponResult extends ListPageResult {

	/**
	 * Kept fixed so that serialized pages stay readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	public CouponResult(XmlNode node) {
		// All parsing is done by ListPageResult.
		super(node);
	}
}
