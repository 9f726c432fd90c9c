package unnamed;

/**
 * A payment to start (/pay/PayGet): the order text that the pay app takes, its signature and the
 * way it is paid.
 */
public class PayResponse {

	public ActionPage status;
	public String orderInfo;
	public String signature;
	public String payMethod;

	public PayResponse(XmlNode node) {
		status = new ActionPage(node);
		// orderInfo and signature are passed on exactly as the server writes them, with no check
		// here.
		orderInfo = node.getString("OrderInfo");
		signature = node.getString("Signature");
		payMethod = node.getString("PayMethod");
	}
}
