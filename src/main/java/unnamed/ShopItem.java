package unnamed;

import java.io.Serializable;

/**
 * A link of a product page to one of the shop's items: the action that opens it.
 */
public class ShopItem implements Serializable {

	/**
	 * A fixed serial version keeps the serialized form stable across builds.
	 */
	private static final long serialVersionUID = 1L;

	public ActionItem action;
}
