package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CouponDrawResponse {

	public ActionPage status;
	public CouponItem result;

	public CouponDrawResponse(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
