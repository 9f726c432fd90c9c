package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The server's answer for the cart: its groups, and for the checkout the receiver, the linked action
 * and the order identity.
 */
public class CartResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public ArrayList<CartGroup> items;
	public ActionItem linkAction;
	public boolean hasReceiver;
	public ReceiverInfo receiver;
	public String orderIdentity;
}
