package unnamed;

import java.io.Serializable;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class UserInfoResult implements Serializable {

	public ActionPage status;
	public String avatarUrl;
	public UserData userData;

	/** The user centre's data that is loaded again after a return. */
	public static class UserData implements Serializable {
		public FriendDynamicItem dynamic;
	}

	public UserInfoResult(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
