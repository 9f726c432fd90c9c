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
}
