package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ReceiverResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	public ArrayList<ReceiverInfo> addresses = new ArrayList<ReceiverInfo>();

	public ReceiverResponse(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
