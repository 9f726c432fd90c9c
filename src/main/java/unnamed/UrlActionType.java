package unnamed;

/**
 * What a link inside the app's pages stands for (see ApiClient.resolveUrl).
 */
public enum UrlActionType {
	/** A plain link. */
	NONE,
	/** One action of the page, by its index. */
	ACTION,
	/** A group of actions, by its id. */
	ACTIONGROUP
}
