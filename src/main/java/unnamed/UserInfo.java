package unnamed;

/**
 * A user of the shop: the logged-in user (MyApplication.loginUser, BaseActivity.userInfo), or the
 * user whose messages a screen shows.
 */
public class UserInfo {

	/**
	 * uid stays 0 until set.
	 */
	public int uid;
	public String name = "";
	/** The login string that the phone login gave; set, the requests carry it (UrlBuilder). */
	public String loginStr = "";
	/** The query parameters that name this user in a request, e.g. for messages to them. */
	public String query = "";
}
