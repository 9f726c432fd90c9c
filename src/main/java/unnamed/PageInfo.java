package unnamed;

/**
 * Where a fetched list page stands: its number and the number of pages.
 */
public class PageInfo {
	public int currentPage;
	public int pageCount;
}
