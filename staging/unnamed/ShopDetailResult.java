package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ShopDetailResult {

	public ShopInfo detail;

	public ShopDetailResult(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
