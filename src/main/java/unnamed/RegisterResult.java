package unnamed;

/**
 * The answer to the automatic registration: the new device user's login string, name and password.
 */
public class RegisterResult {

	public ActionPage status;
	public String loginStr;
	public String username;
	public String password;

	public RegisterResult(XmlNode node) {
		// The status comes from the StatusInfo child, not from the node itself.
		this.status = new ActionPage(node.get("StatusInfo"));
		this.loginStr = node.getString("LoginStr");
		this.username = node.getString("UserName");
		this.password = node.getString("PassWord");
	}
}
