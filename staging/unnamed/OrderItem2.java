package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class OrderItem2 implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public ArrayList<OrderGroup> orders;

	public OrderItem2(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
