package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ApiResponse2 {

	public ActionPage status;
	public String data;

	public ApiResponse2(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
