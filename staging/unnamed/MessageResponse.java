package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class MessageResponse {

	public ActionPage status;
	public Item item;

	/** One message of the history. */
	public static class Item {
		public String time;
	}

	public MessageResponse(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
