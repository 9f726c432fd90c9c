package unnamed;

/**
 * Told when a list scrolls, with the first visible row, the number of visible rows and the row
 * count; the list views use it to load their next page at the end.
 */
public interface ScrollListener {
	/**
	 * totalItemCount is the whole list. First visible plus visible count reaching it means the
	 * end.
	 */
	void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
