package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A group of actions on the home page; a group with several actions opens its first one with the
 * whole group attached (see InnerItem).
 */
public class ActionGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	public int groupId;
	/**
	 * Parsing overwrites this default with the element's Title.
	 */
	public String title = "";
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();

	/** The ActionGroup children of a list element, each with its actions. */
	public static ArrayList<ActionGroup> parseList(XmlNode list) {
		ArrayList<ActionGroup> groups = new ArrayList<ActionGroup>();
		for (XmlNode node : list.getList("ActionGroup")) {
			ActionGroup group = new ActionGroup();
			group.groupId = node.getInt("GroupID");
			group.title = node.getString("Title");
			// A group's actions are read from the group's own element, not from an "Actions"
			// child.
			group.actions = ActionItem.parseList(node);
			groups.add(group);
		}
		return groups;
	}
}
