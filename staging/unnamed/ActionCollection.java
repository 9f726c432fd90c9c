package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ActionCollection implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public String title;
	public int showType;
	public ArrayList<ActionNode> nodes;
	public ArrayList<ActionItem> actions;

	public ActionCollection(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
