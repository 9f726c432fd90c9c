package unnamed;

import java.util.ArrayList;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class FriendDynamicPage {

	public ActionPage status;
	public ArrayList<FriendDynamicItem> items;
	public Paging paging;

	/** Which page of how many this answer is. */
	public static class Paging {
		public int pageNo;
		public int pageCount;
	}

	public FriendDynamicPage(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
