package unnamed;

import java.io.Serializable;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class OrderSubmitResult implements Serializable {

	public ActionPage status;
	public ActionItem nextAction;

	public OrderSubmitResult(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
