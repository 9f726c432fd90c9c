package unnamed;

import java.io.Serializable;

/** The user centre (200009): the user's name and avatar, the shop info and the user's data with its groups. */
public class UserInfoResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public String avatarUrl;
	public String userName;
	public String shopInfo;
	public UserData userData;

	/** The user centre's data that is loaded again after a return. */
	public static class UserData implements Serializable {

		private static final long serialVersionUID = 1L;

		/** The groups of the user centre, as its details. */
		public FriendDynamicItem dynamic;
	}

	public UserInfoResult(XmlNode node) {
		status = new ActionPage(node);
		avatarUrl = node.getString("AvatarUrl");
		userName = node.getString("UserName");
		shopInfo = node.getString("ShopInfo");
		userData = new UserData();
		if (node.get("UserData").has("Dynamic")) {
			userData.dynamic = FriendDynamicItem.parse(node.get("UserData").get("Dynamic"));
		}
	}
}
