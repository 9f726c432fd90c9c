package unnamed;

/**
 * What a grid list asks the server for; the group id picks the group to show.
 */
public class ListQuery {
	/**
	 * The only field of the query; it picks which group the grid shows.
	 */
	public String groupId;
}
