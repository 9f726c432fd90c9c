package unnamed;

/** The answer to a login by phone and code: its status and, on success, the user with the login string. */
public class LoginResult {

	public ActionPage status;
	public UserInfo userInfo;

	public LoginResult(XmlNode node) {
		// Status is read from the node itself, and UserInfo is read whatever the status says.
		status = new ActionPage(node);
		XmlNode user = node.get("UserInfo");
		userInfo = new UserInfo();
		userInfo.uid = user.getInt("UserID");
		userInfo.name = user.getString("UserName");
		userInfo.loginStr = user.getString("LoginStr");
	}
}
