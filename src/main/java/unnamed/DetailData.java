/*
 * Reads a product answer node into plain holder objects in one constructor pass; the holders carry
 * no behaviour. Two private helpers treat optional parts alike: a missing ActionItem or Button
 * comes back as null, so every link and button may be null, while text fields are copied from the
 * node as they are.
 */
package unnamed;

import java.util.ArrayList;

/**
 * What a commodity detail page shows: the item, its shop, an ad and a promotion block, and the
 * gallery. Each block's link is the action its tap opens.
 */
public class DetailData {
	public Info info;
	public Shop shop;
	public Ad ad;
	public Promo promo;
	public ArrayList<GalleryItem> gallery = new ArrayList<GalleryItem>();

	/** From a product's answer (/weshop/item/WsItemDetail): its Item, Shop, Ad, Promo and Gallery. */
	public DetailData(XmlNode node) {
		XmlNode item = node.get("Item");
		info = new Info();
		ArrayList<String> images = new ArrayList<String>();
		for (XmlNode image : item.get("Images").getList("Image")) {
			images.add(image.getText());
		}
		// Keeps at least one slot so the item always has an image entry: no images give {""},
		// three images give a three-element array.
		info.imageUrls = images.isEmpty() ? new String[] {""} : images.toArray(new String[0]);
		info.title = item.getString("Title");
		info.subtitle = item.getString("Subtitle");
		info.price = item.getString("Price");
		info.oldPrice = item.getString("OldPrice");
		info.tag = item.getString("Tag");
		// Only a non-empty stock gets the suffix: "12" becomes "12 in stock", and an empty one
		// stays empty.
		info.stock = item.getString("Stock").equals("") ? "" : item.getString("Stock") + " in stock";
		info.count = item.getString("Count");
		info.button = button(item);
		// The item's link comes from its Page element, while the other blocks' links come from a
		// Link element.
		info.link = link(item.get("Page"));
		shop = new Shop();
		shop.link = link(node.get("Shop").get("Link"));
		shop.name = node.get("Shop").getString("Name");
		shop.address = node.get("Shop").getString("Address");
		shop.phone = node.get("Shop").getString("Phone");
		ad = new Ad();
		ad.link = link(node.get("Ad").get("Link"));
		ad.button = button(node.get("Ad"));
		promo = new Promo();
		promo.link = link(node.get("Promo").get("Link"));
		promo.text = node.get("Promo").getString("Text");
		promo.imageUrl = node.get("Promo").getString("ImageUrl");
		promo.icon = node.get("Promo").getString("Icon");
		// The gallery stays empty when Gallery has no GalleryItem children; rows keep the server's
		// order.
		for (XmlNode row : node.get("Gallery").getList("GalleryItem")) {
			GalleryItem picture = new GalleryItem();
			picture.imageUrl = row.getString("ImageUrl");
			picture.title = row.getString("Title");
			gallery.add(picture);
		}
	}

	/**
	 * Null when the node has no ActionItem child, leaving the block without a link.
	 */
	private static ActionItem link(XmlNode node) {
		return node.has("ActionItem") ? ActionItem.parse(node.get("ActionItem")) : null;
	}

	private static Button button(XmlNode node) {
		// A missing Button gives null rather than a hidden button, so visible only has meaning
		// when one is sent.
		if (!node.has("Button")) {
			return null;
		}
		Button button = new Button();
		button.visible = node.get("Button").getBool("Visible");
		button.disabled = node.get("Button").getBool("Disabled");
		button.text = node.get("Button").getString("Text");
		button.style = node.get("Button").getInt("Style");
		return button;
	}

	/** The item itself. */
	public static class Info {
		public ActionItem link;
		/**
		 * Never empty once built: at least one entry, possibly an empty string.
		 */
		public String[] imageUrls;
		public String title = "";
		public String subtitle = "";
		public String price = "";
		public String oldPrice = "";
		public String tag = "";
		public String stock = "";
		public String count = "";
		public Button button;
	}

	/** A block's button; style 0 to 2 picks its background. */
	public static class Button {
		public boolean visible;
		public boolean disabled;
		public String text = "";
		public int style;
	}

	/** The shop that sells the item. */
	public static class Shop {
		public ActionItem link;
		public String name = "";
		public String address = "";
		public String phone = "";
	}

	/** The ad block. */
	public static class Ad {
		public ActionItem link;
		public Button button;
	}

	/** The promotion block. */
	public static class Promo {
		public ActionItem link;
		public String text = "";
		public String imageUrl = "";
		public String icon = "";
	}
}
