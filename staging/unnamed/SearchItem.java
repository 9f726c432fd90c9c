package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class SearchItem {

	public ActionPage status;
	public CommentItem entry;

	public SearchItem(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
