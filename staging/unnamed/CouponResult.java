package unnamed;

import java.io.Serializable;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CouponResult implements Serializable {

	public ActionPage status;

	public CouponResult(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
