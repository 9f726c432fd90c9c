package unnamed;

import java.io.Serializable;

/**
 * The postage for one cart item: its kind, the text to show and the fee.
 */
public class FreightInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * -1 means not delivered, 0 free, 1 charged; only positive types add to postage.
	 */
	public int type;
	public String text;
	public Price fee;
}
