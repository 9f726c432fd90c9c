package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** The personal centre (203): the member, the check-in state, the member's data, entries and actions. */
public class HomePageResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public User user;
	public boolean checkedIn;
	public int checkInDays;
	/** The member's points, as the header shows them. */
	public String data;
	public ArrayList<ListItemInfo> entries = new ArrayList<ListItemInfo>();
	public ArrayList<ListItemInfo> actions = new ArrayList<ListItemInfo>();

	/** The member whose personal centre this is. */
	public static class User implements Serializable {

		private static final long serialVersionUID = 1L;

		public int id;
		public String name;
		public String phone;
		public String level;
		public String avatarUrl;
	}

	/**
	 * Each list keeps its ListItem rows in the answer's order. Both lists are created with the
	 * object, so parsing only adds to them.
	 */
	public HomePageResult(XmlNode node) {
		status = new ActionPage(node);
		// The member's fields come from the nested User element, not from the answer's top level.
		XmlNode member = node.get("User");
		user = new User();
		user.id = member.getInt("ID");
		user.name = member.getString("Name");
		user.phone = member.getString("Phone");
		user.level = member.getString("Level");
		user.avatarUrl = member.getString("AvatarUrl");
		checkedIn = node.getBool("CheckedIn");
		checkInDays = node.getInt("CheckInDays");
		data = node.getString("Data");
		for (XmlNode row : node.get("Entries").getList("ListItem")) {
			entries.add(ListItemInfo.parse(row));
		}
		for (XmlNode row : node.get("Actions").getList("ListItem")) {
			actions.add(ListItemInfo.parse(row));
		}
	}
}
