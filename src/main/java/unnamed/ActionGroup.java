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
	public String title = "";
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
}
