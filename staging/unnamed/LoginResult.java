package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class LoginResult {

	public ActionPage status;
	public UserInfo userInfo;

	public LoginResult(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
