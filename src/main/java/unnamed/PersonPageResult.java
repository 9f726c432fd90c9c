package unnamed;

/** A person's page (ApiClient.loadPersonHtml): its status with the page's actions, and the person's title and html. */
public class PersonPageResult {

	public ActionPage page;
	public Details details = new Details();

	/** The person's details. */
	public static class Details {
		public String title;
		public String html;
	}

	public PersonPageResult(XmlNode node) {
		page = new ActionPage(node);
		// Both details come from the Details child, while page holds the status read from the node
		// itself.
		details.title = node.get("Details").getString("Title");
		details.html = node.get("Details").getString("Html");
	}
}
