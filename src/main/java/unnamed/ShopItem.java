package unnamed;

/**
 * A link of a product page to one of the shop's items: the action that opens it.
 */
public class ShopItem {
	public ActionItem action;
}
