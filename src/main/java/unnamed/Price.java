package unnamed;

import java.io.Serializable;

/**
 * An amount of money as the server writes it ("12.50"), shown after the shop's currency symbol.
 */
public class Price implements Serializable {

	private static final long serialVersionUID = 1L;

	public String value = "";
	public String symbol = "$";

	public String format() {
		// With value "12.50" this gives "$12.50". An empty value gives just the symbol.
		return symbol + value;
	}
}
