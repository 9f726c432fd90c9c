package unnamed;

/**
 * An answer that is only a status: whether the request succeeded and the message to show.
 */
public class ApiResponse {

	public ActionPage result;

	public ApiResponse(XmlNode node) {
		// Only the StatusInfo child is read; anything else is ignored.
		this.result = new ActionPage(node.get("StatusInfo"));
	}
}
