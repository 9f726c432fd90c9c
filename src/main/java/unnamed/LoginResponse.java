package unnamed;

/**
 * The answer to a login, a registration or a user name change: its status and the login string
 * that the next requests carry.
 */
public class LoginResponse {

	public ActionPage status;
	public String loginStr;

	public LoginResponse(XmlNode node) {
		// Status comes from the StatusInfo child, not from the node itself.
		this.status = new ActionPage(node.get("StatusInfo"));
		this.loginStr = node.getString("LoginStr");
	}
}
