package unnamed;

import java.io.Serializable;

/**
 * A price as the server writes it (such as "12.50"), shown in the shop's currency.
 */
public class Price implements Serializable {

	private static final long serialVersionUID = 1L;

	public String value = "";

	public String format() {
		return "$" + value;
	}
}
