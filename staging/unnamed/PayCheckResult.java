package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class PayCheckResult {

	public ActionPage status;
	public boolean paid;

	public PayCheckResult(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
