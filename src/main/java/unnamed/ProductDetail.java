package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a shop product page (WeShopDetailPageView) shows: the product, its shop, links to other
 * items of the shop, the pictures and the latest replies. item.actionItem buys the product now;
 * actionInfo's action opens its detail page.
 */
public class ProductDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	public Item item;
	public ActionInfo actionInfo;
	public Shop shop;
	public ArrayList<ShopItem> shopItems;
	public ArrayList<String> pictures;
	public ReplyPage replyPage;
	public String html = "";

	/** From a product's answer (/weshop/item/WsItemDetail). */
	public ProductDetail(XmlNode node) {
		XmlNode product = node.get("Item");
		item = new Item();
		// Item, Buy, Detail and the Shop's Link are read unconditionally, unlike the optional
		// parts of the order answers.
		item.actionItem = ActionItem.parse(product.get("Buy").get("ActionItem"));
		item.itemId = product.getLong("ItemID");
		item.groupId = product.getLong("GroupID");
		item.title = product.getString("Title");
		item.price = product.getDouble("Price");
		item.images = new ArrayList<String>();
		for (XmlNode image : product.get("Images").getList("Image")) {
			// Each Image node's text is added, keeping the answer's order.
			item.images.add(image.getText());
		}
		for (XmlNode spec : product.get("Specs").getList("Spec")) {
			// Each spec is a two-element array: index 0 holds the ID and index 1 holds the title.
			item.specs.add(new String[] {spec.getString("ID"), spec.getString("Title")});
		}
		item.currency = new Currency();
		// The currency is read as text straight into symbol.
		item.currency.symbol = product.getString("Currency");
		item.favorited = product.getBool("Favorited");
		item.favoriteCount = product.getInt("FavoriteCount");
		item.favorites = new ArrayList<FavoriteEntry>();
		for (XmlNode row : product.get("Favorites").getList("Favorite")) {
			FavoriteEntry favorite = new FavoriteEntry();
			favorite.id = row.getLong("ID");
			// Only each favorite's ID is read.
			item.favorites.add(favorite);
		}
		actionInfo = new ActionInfo();
		actionInfo.actionItem = ActionItem.parse(product.get("Detail").get("ActionItem"));
		shop = new Shop();
		shop.id = node.get("Shop").getLong("ShopID");
		shop.name = node.get("Shop").getString("Name");
		shop.action = ActionItem.parse(node.get("Shop").get("Link").get("ActionItem"));
		shop.ownerUid = node.get("Shop").getLong("OwnerID");
		shop.contactUid = node.get("Shop").getLong("ContactID");
		shop.coverImage = new CoverImage();
		// Only the cover's id is read.
		shop.coverImage.id = node.get("Shop").getLong("CoverID");
		shopItems = new ArrayList<ShopItem>();
		// Each shop link wraps one parsed action. No other ShopItem field is set here.
		for (ActionItem action : ActionItem.parseList(node.get("ShopItems"))) {
			ShopItem link = new ShopItem();
			link.action = action;
			shopItems.add(link);
		}
		// pictures is the same list object as item.images, not a copy, so a change to one shows in
		// the other.
		pictures = item.images;
		replyPage = new ReplyPage();
		replyPage.items = new ArrayList<CommentItem>();
		for (XmlNode row : node.get("Replies").getList("Comment")) {
			replyPage.items.add(CommentItem.parse(row));
		}
		html = node.getString("Html");
	}

	/** The product, with its favorites. */
	public static class Item implements Serializable {

		private static final long serialVersionUID = 1L;

		public ActionItem actionItem;
		public long itemId;
		public long groupId;
		public String title = "";
		public double price;
		/** The kinds it comes in: each one's SkuID and title. */
		public ArrayList<String[]> specs = new ArrayList<String[]>();
		public ArrayList<String> images;
		public Currency currency;
		public boolean favorited;
		public int favoriteCount;
		public ArrayList<FavoriteEntry> favorites;
	}

	/** The currency prices are shown in. */
	public static class Currency implements Serializable {

		private static final long serialVersionUID = 1L;

		public String symbol = "";
	}

	/** The action linked to the product's detail. */
	public static class ActionInfo implements Serializable {

		private static final long serialVersionUID = 1L;

		public ActionItem actionItem;
	}

	/** The shop that sells the product. */
	public static class Shop implements Serializable {

		private static final long serialVersionUID = 1L;

		public long id;
		public String name = "";
		public ActionItem action;
		public long ownerUid;
		public long contactUid;
		public CoverImage coverImage;
	}

	/** The shop's cover image. */
	public static class CoverImage implements Serializable {

		private static final long serialVersionUID = 1L;

		public long id;
	}

	/** The latest replies to the product. */
	public static class ReplyPage implements Serializable {

		private static final long serialVersionUID = 1L;

		public ArrayList<CommentItem> items;
	}
}
