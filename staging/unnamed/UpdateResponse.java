package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class UpdateResponse {

	public ActionPage status;
	public String version;
	public String updateInfo;
	public String downloadUrl;

	public UpdateResponse(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
