package unnamed;

import java.io.Serializable;

/**
 * A name and value that a threaded launch (action type 4) adds to the action it opens.
 */
public class ExtraItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both start as empty strings, not null.
	 */
	public String name = "";
	public String value = "";
}
