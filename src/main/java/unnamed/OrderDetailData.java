package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The server's answer for one order's detail: its goods, the result summary, the receiver and the
 * order's actions.
 */
public class OrderDetailData implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public ArrayList<OrderItem> items;
	public Result result;
	public ReceiverInfo receiver;
	public ArrayList<ActionItem> actions;

	/** The order's state as the summary row shows it. */
	public static class Result implements Serializable {

		private static final long serialVersionUID = 1L;

		public String title;
		public String description;
		public String buttonText;
	}
}
