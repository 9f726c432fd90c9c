package unnamed;

import java.io.Serializable;

/**
 * What a screen opened from a group gets besides its own action: the group, so that the screen can
 * offer the group's other actions.
 */
public class InnerItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The three values are stored as given; nothing here checks that selected belongs to group.
	 */
	public boolean showGroup;
	public ActionGroup group;
	public ActionItem selected;

	public InnerItem(boolean showGroup, ActionGroup group, ActionItem selected) {
		this.showGroup = showGroup;
		this.group = group;
		this.selected = selected;
	}
}
