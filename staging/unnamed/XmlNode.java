package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class XmlNode {

	public XmlNode get(String name) {
		throw new UnsupportedOperationException();
	}
}
