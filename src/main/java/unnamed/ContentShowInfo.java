package unnamed;

import java.util.ArrayList;

/**
 * One page of an article (/content/ContentShow): its status with the toolbar's actions, its html,
 * its images, the url of its original web page, and the actions that its "action:N" links name,
 * with the article's title that it is shared under.
 */
public class ContentShowInfo {

	public ActionPage status;
	public String html;
	public ArrayList<String> images = new ArrayList<String>();
	public String orgUrl;
	public ActionItemList actionList = new ActionItemList();

	public ContentShowInfo(XmlNode node) {
		status = new ActionPage(node);
		html = node.getString("Html");
		orgUrl = node.getString("OrgURL");
		for (XmlNode image : node.get("Images").getList("Image")) {
			images.add(image.getText());
		}
		// Holds the article's title, which the share button uses.
		actionList.title = node.getString("Title");
		// Holds the status's action list itself rather than a copy, so the links and the toolbar
		// name the same actions.
		actionList.items = status.actions;
	}
}
