package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CartResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public ArrayList<CartGroup> items;
	public ActionItem linkAction;
	public boolean hasReceiver;
	public ReceiverInfo receiver;
	public String orderIdentity;

	public CartResult(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
