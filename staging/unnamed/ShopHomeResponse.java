package unnamed;

import java.io.Serializable;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ShopHomeResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;

	public ShopHomeResponse(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
