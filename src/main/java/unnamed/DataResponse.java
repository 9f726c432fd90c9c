package unnamed;

/** A short answer: its status and the data it carries, if any. */
public class DataResponse {

	public ActionPage status;
	public String data;

	public DataResponse(XmlNode node) {
		status = new ActionPage(node);
		// Null, not empty, when the Data element is missing.
		data = node.has("Data") ? node.getString("Data") : null;
	}
}
