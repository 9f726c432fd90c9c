package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class PayResponse {

	public ActionPage status;
	public String orderInfo;
	public String signature;
	public String payMethod;

	public PayResponse(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
