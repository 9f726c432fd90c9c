package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ToggleResult {

	public ActionPage status;
	public FavoriteEntry favorite;

	public ToggleResult(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
