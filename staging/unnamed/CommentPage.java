package unnamed;

import java.util.ArrayList;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CommentPage {

	public ActionPage status;
	public ArrayList<CommentItem> comments;
	public Paging paging;

	/** Which page this is, of how many. */
	public static class Paging {
		public int pageIndex;
		public int pageCount;
	}

	public CommentPage(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
