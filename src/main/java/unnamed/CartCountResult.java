package unnamed;

/**
 * The answer to the cart count request: how many items the user's cart holds.
 */
public class CartCountResult {

	public ActionPage status;
	public int count;

	public CartCountResult(XmlNode node) {
		this.status = new ActionPage(node.get("StatusInfo"));
		// Count sits beside StatusInfo, so it is read from the node itself.
		this.count = node.getInt("Count");
	}
}
