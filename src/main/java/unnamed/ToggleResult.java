package unnamed;

/**
 * The answer to adding or removing a favourite: its status and the favourite entry, whose id is
 * the user's.
 */
public class ToggleResult {

	public ActionPage status;
	public FavoriteEntry favorite = new FavoriteEntry();

	public ToggleResult(XmlNode node) {
		status = new ActionPage(node);
		// A missing Favorite element gives id 0.
		favorite.id = node.get("Favorite").getLong("ID");
	}
}
