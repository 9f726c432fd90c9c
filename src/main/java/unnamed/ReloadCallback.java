package unnamed;

/**
 * What a view runs when its page is to be loaded again (a refresh, or a retry after an error).
 */
public interface ReloadCallback {
	/**
	 * Called on the thread that triggers the reload.
	 */
	void onReload();
}
