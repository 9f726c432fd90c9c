package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class RegisterResult {

	public ActionPage status;
	public String loginStr;
	public String username;
	public String password;

	public RegisterResult(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
