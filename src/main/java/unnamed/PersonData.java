package unnamed;

/**
 * What the person page is loaded from: its url and the user's token and session key.
 */
public class PersonData {
	public String url;
	/**
	 * The token and session key are held as plain strings with no checks.
	 */
	public String token;
	public String sessionKey;
}
