package unnamed;

import java.io.Serializable;

/**
 * Where a fetched list page stands: its number and the number of pages.
 */
public class PageInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both values are taken as the answer gives them; nothing here checks currentPage against
	 * pageCount.
	 */
	public int currentPage;
	public int pageCount;
}
