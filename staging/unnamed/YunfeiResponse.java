package unnamed;

import java.util.ArrayList;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class YunfeiResponse {

	public ActionPage status;
	public ArrayList<Item> items;

	/** The postage for one cart item. */
	public static class Item {
		public int itemId;
		public YunfeiInfo info;
	}

	public YunfeiResponse(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
