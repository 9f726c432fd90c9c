package unnamed;

/**
 * What the menu bar's refresh entry runs (see BaseMenuBar.getRefreshListener).
 */
public interface RefreshListener {
	/**
	 * Called from a click handler, on the main thread.
	 */
	void onRefresh();
}
