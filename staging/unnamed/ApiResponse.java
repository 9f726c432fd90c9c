package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ApiResponse {

	public ActionPage result;

	public ApiResponse(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
