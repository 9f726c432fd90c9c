package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An action page (ApiClient.requestAction): its status, its title, how it shows (0 a form of its
 * nodes with a button for each action, else a list of its nodes, whose first action is offered to
 * share), its nodes and its actions.
 */
public class ActionCollection implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public String title;
	public int showType;
	public ArrayList<ActionNode> nodes = new ArrayList<ActionNode>();
	public ArrayList<ActionItem> actions;

	public ActionCollection(XmlNode node) {
		// The status is read from the same element as the page.
		status = new ActionPage(node);
		title = node.getString("Title");
		showType = node.getInt("ShowType");
		// Nodes keep the order of the ActionNode children under "Nodes".
		for (XmlNode field : node.get("Nodes").getList("ActionNode")) {
			nodes.add(ActionNode.parse(field));
		}
		// The actions come from the "Actions" child, unlike ActionGroup, which reads its own
		// element.
		actions = ActionItem.parseList(node.get("Actions"));
	}
}
