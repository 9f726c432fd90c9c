package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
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

	public OrderDetailData(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
