package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CartCountResult {

	public ActionPage status;
	public int count;

	public CartCountResult(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
