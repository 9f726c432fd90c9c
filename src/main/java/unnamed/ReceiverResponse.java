package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The server's answer with the user's receiver addresses; the checkout passes it to the address
 * list page as the "ReceiverInfo" extra.
 */
public class ReceiverResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	public ArrayList<ReceiverInfo> addresses = new ArrayList<ReceiverInfo>();
}
