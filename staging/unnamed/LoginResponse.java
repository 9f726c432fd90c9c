package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class LoginResponse {

	public ActionPage status;
	public String loginStr;

	public LoginResponse(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
