package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class HtmlPageData {

	public ActionPage actionPage;
	public Detail detail;

	/** The page's own content. */
	public static class Detail {
		public String html;
	}

	public HtmlPageData(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
