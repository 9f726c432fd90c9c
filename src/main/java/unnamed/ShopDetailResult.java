/*
 * Parses a shop location answer into a ShopInfo and fills detail only when the status read from
 * the same node reports success.
 */
package unnamed;

/**
 * A shop location's details (/weshop/shoploc/wslocdetails, ShopDetailTask): detail is null when
 * the server refused them.
 */
public class ShopDetailResult {

	public ShopInfo detail;

	public ShopDetailResult(XmlNode node) {
		if (!new ActionPage(node).success) {
			return;
		}
		// Reached only on success; each Location field is copied as is, with Hours going into
		// openingHours.
		XmlNode location = node.get("Location");
		detail = new ShopInfo();
		detail.name = location.getString("Name");
		detail.imageUrl = location.getString("ImageUrl");
		detail.openingHours = location.getString("Hours");
		detail.area = location.getString("Area");
		detail.address = location.getString("Address");
		detail.phone = location.getString("Phone");
		detail.webUrl = location.getString("WebUrl");
		detail.promotion = location.getString("Promotion");
		detail.discountType = location.getInt("DiscountType");
	}
}
