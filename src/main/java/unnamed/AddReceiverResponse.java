package unnamed;

/**
 * The answer to adding a receiver address (/weshop/user/WsReceiverAdd): its status and the new
 * receiver's id.
 */
public class AddReceiverResponse {

	public ActionPage status;
	public int receiverId;

	public AddReceiverResponse(XmlNode node) {
		status = new ActionPage(node);
		// Read from the outer answer, beside StatusInfo rather than inside it.
		receiverId = node.getInt("ReceiverID");
	}
}
