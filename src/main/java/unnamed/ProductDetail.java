package unnamed;

import java.util.ArrayList;

/**
 * What a shop product page (WeShopDetailPageView) shows: the product, its shop, links to other
 * items of the shop, the pictures and the latest replies.
 */
public class ProductDetail {
	public Item item;
	public ActionInfo actionInfo;
	public Shop shop;
	public ArrayList<ShopItem> shopItems;
	public ArrayList<String> pictures;
	public ReplyPage replyPage;

	/** The product, with its favorites. */
	public static class Item {
		public ActionItem actionItem;
		public long itemId;
		public long groupId;
		public String title = "";
		public ArrayList<String> images;
		public Currency currency;
		public boolean favorited;
		public int favoriteCount;
		public ArrayList<FavoriteEntry> favorites;
	}

	/** The currency prices are shown in. */
	public static class Currency {
		public String symbol = "";
	}

	/** The action linked to the product's detail. */
	public static class ActionInfo {
		public ActionItem actionItem;
	}

	/** The shop that sells the product. */
	public static class Shop {
		public long id;
		public ActionItem action;
		public long ownerUid;
		public long contactUid;
		public CoverImage coverImage;
	}

	/** The shop's cover image. */
	public static class CoverImage {
		public long id;
	}

	/** The latest replies to the product. */
	public static class ReplyPage {
		public ArrayList<CommentItem> items;
	}
}
