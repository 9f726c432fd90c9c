package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One piece of news in the friends' feed (WeShopFriendDynamicView) and in the user centre's news
 * section (WeShopUserInfoView): what kind of news it is, the entry it is about, and the items it
 * shows.
 */
public class FriendDynamicItem implements Serializable {

	private static final long serialVersionUID = 1L;

	public int type;
	/** Who posted the news, and when. */
	public int userId;
	public String userName;
	public String avatarUrl;
	public String time;
	public String title;
	public String text;
	/** The items the news shows; a tap opens the first one's action. */
	public Content content;
	/** The entry the news is about, with its own content; a type 4 entry may come without. */
	public FriendDynamicItem detail;
	/** The entries grouped under this one, as the user centre lists them. */
	public ArrayList<FriendDynamicItem> details = new ArrayList<FriendDynamicItem>();

	/** A list of items of the news. */
	public static class Content implements Serializable {

		private static final long serialVersionUID = 1L;

		/** The items, as ListItemInfo. */
		public ArrayList items = new ArrayList();
	}

	/** A Dynamic element: its fields, Content (a ListItem list under Items), Detail and Details (Dynamic elements). */
	public static FriendDynamicItem parse(XmlNode node) {
		FriendDynamicItem item = new FriendDynamicItem();
		item.type = node.getInt("Type");
		item.userId = node.getInt("UserID");
		item.userName = node.getString("UserName");
		item.avatarUrl = node.getString("AvatarUrl");
		item.time = node.getString("Time");
		item.title = node.getString("Title");
		item.text = node.getString("Text");
		// Content is only created when the element is present, so it may be null; readers check
		// for this.
		if (node.has("Content")) {
			item.content = new Content();
			for (XmlNode row : node.get("Content").get("Items").getList("ListItem")) {
				item.content.items.add(ListItemInfo.parse(row));
			}
		}
		if (node.has("Detail")) {
			// Detail is parsed recursively, with its own Content, Detail and Details.
			item.detail = parse(node.get("Detail"));
		}
		// Nested entries are parsed the same way, to whatever depth the answer has.
		for (XmlNode detail : node.get("Details").getList("Dynamic")) {
			item.details.add(parse(detail));
		}
		return item;
	}
}
