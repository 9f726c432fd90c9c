package unnamed;

/** A plain answer: its status and the one value it carries (an image's url, the member's data). */
public class ApiResponse2 {

	public ActionPage status;
	public String data;

	public ApiResponse2(XmlNode node) {
		status = new ActionPage(node);
		data = node.getString("Data");
	}
}
