package unnamed;

import java.util.ArrayList;

/**
 * The actions that a content page's links point to, by index, and the title the page is shared
 * with.
 */
public class ActionItemList {
	public String title;
	/**
	 * Indexed as the page's links number them, so the order must match the page.
	 */
	public ArrayList<ActionItem> items;
}
