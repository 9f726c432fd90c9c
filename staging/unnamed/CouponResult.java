package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CouponResult extends ListPageResult {

	public CouponResult(XmlNode node) {
		super(node);
		throw new UnsupportedOperationException();
	}
}
