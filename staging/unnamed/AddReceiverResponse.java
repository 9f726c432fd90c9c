package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class AddReceiverResponse {

	public ActionPage status;
	public int receiverId;

	public AddReceiverResponse(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
