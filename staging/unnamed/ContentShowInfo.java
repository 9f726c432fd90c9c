package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ContentShowInfo {

	public ActionPage status;

	public ContentShowInfo(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
