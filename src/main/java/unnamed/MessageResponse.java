package unnamed;

import java.util.ArrayList;

/**
 * Messages with a user: the one just sent (WsMsgAdd's item), or a page of the history (WsMsgList:
 * its messages, oldest first, how many there are in all and the user they are with).
 */
public class MessageResponse {

	public ActionPage status;
	public Item item;
	public ArrayList<Item> items = new ArrayList<Item>();
	public int totalCount;
	public UserInfo contact = new UserInfo();

	/** One message of the history. */
	public static class Item {
		public String from;
		public boolean fromMe;
		public String text;
		public String time;

		Item(XmlNode node) {
			from = node.getString("From");
			fromMe = node.getBool("FromMe");
			text = node.getString("Text");
			time = node.getString("Time");
		}
	}

	public MessageResponse(XmlNode node) {
		status = new ActionPage(node);
		// Without an Item child, item stays null.
		if (node.has("Item")) {
			item = new Item(node.get("Item"));
		}
		for (XmlNode row : node.get("Messages").getList("Message")) {
			items.add(new Item(row));
		}
		totalCount = node.getInt("TotalCount");
		contact.uid = node.get("Contact").getInt("UserID");
		contact.name = node.get("Contact").getString("UserName");
		// The query is built from the id; for example, user 42 gives UserID=42.
		contact.query = "UserID=" + contact.uid;
	}
}
