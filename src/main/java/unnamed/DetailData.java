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
	public ArrayList<GalleryItem> gallery;

	/** The item itself. */
	public static class Info {
		public ActionItem link;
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
