package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The server's answer for one page of the order list.
 */
public class OrderItem2 implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public ArrayList<OrderGroup> orders;
}
