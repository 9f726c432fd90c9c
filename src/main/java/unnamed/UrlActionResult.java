package unnamed;

/**
 * What ApiClient.resolveUrl made of a link: an action or action group of the page, a reload of the
 * page with a new url or navigation id, or a plain url that the web view loads itself.
 */
public class UrlActionResult {
	/**
	 * The defaults describe a plain link with no value and no reload.
	 */
	public UrlActionType type = UrlActionType.NONE;
	public String value = "";
	public boolean passThrough;
	public boolean reload;
	public String url = "";
	public String navId = "";
}
