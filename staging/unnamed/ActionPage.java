package unnamed;

import java.util.ArrayList;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ActionPage implements java.io.Serializable {

	public boolean success;
	public String message;
	public boolean noRetry;
	public ArrayList<ActionItem> actions;
	public ArrayList<ActionItem> items;
	public ArrayList<ActionGroup> groups;
	public boolean hideAccount;
	public Settings settings;

	/** The page's display settings. */
	public static class Settings implements java.io.Serializable {
		public int displayMode;
	}

	public ActionPage(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
