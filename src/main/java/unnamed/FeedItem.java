package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One item of a fetched list shown with an image (grid cells, map points): its image, its actions
 * and its details.
 */
public class FeedItem {
	public String imageUrl;
	public String title;
	public ArrayList<ActionItem> actions;
	public Detail detail;

	/** The item's details. */
	public static class Detail {
		/**
		 * Detail is not Serializable; only mapItem can go into a Bundle on its own.
		 */
		public MapItem mapItem;
	}

	/** Where the item is on a map; it goes into Bundles as it is. */
	public static class MapItem implements Serializable {

		private static final long serialVersionUID = 1L;

		public String title;
		public String latitude;
		public String longitude;
		public String key;
		public String name;
		public String distance;
		public String address;
		public String phone;

		/** A MapItem element of a list answer. */
		static MapItem parse(XmlNode node) {
			MapItem item = new MapItem();
			item.title = node.getString("Title");
			item.latitude = node.getString("Latitude");
			item.longitude = node.getString("Longitude");
			item.key = node.getString("Key");
			item.name = node.getString("Name");
			item.distance = node.getString("Distance");
			item.address = node.getString("Address");
			item.phone = node.getString("Phone");
			return item;
		}
	}

	/** A FeedItem element of a list answer. */
	public static FeedItem parse(XmlNode node) {
		FeedItem item = new FeedItem();
		item.imageUrl = node.getString("ImageUrl");
		item.title = node.getString("Title");
		item.actions = ActionItem.parseList(node.get("Actions"));
		// A Detail is always created, so detail is never null after parse.
		item.detail = new Detail();
		// The map fields stay strings, coordinates included, so nothing is converted or rounded
		// here.
		item.detail.mapItem = MapItem.parse(node.get("MapItem"));
		return item;
	}
}
