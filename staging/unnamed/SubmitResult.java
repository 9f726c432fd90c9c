package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class SubmitResult {

	public ActionPage status;
	public boolean needPay;
	public String tids;
	public String payTypes;
	public Choice shipping;
	public Choice coupon;

	/** The options of one kind (shipping, coupon) and the one selected. */
	public static class Choice {
		public int count;
		public Price selected;
	}

	public SubmitResult(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
