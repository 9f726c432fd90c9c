package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A server answer's status (its StatusInfo element): whether the request succeeded, the message to
 * show, and the actions offered with it (with noRetry set, no reload entry is offered after them).
 * Read from a whole page, it also holds the page's items, groups, menu, settings, html and start
 * icon, as the home page has.
 */
public class ActionPage implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Checked by ActionLoadRunnable to pick its path, and by getProductDetail, which throws the
	 * message when this is false.
	 */
	public boolean success;
	public String message = "";
	public boolean noRetry;
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	public ArrayList<ActionGroup> groups = new ArrayList<ActionGroup>();
	public boolean hideAccount;
	public Settings settings = new Settings();
	public ArrayList<ActionItem> menu = new ArrayList<ActionItem>();
	public String html = "";
	public String startIcon = "";

	/** The page's display settings. */
	public static class Settings implements Serializable {

		private static final long serialVersionUID = 1L;

		public int displayMode;
		public boolean enabled;
		/** Set, the app runs in html mode (HtmlModeActivity): this web page with its toolbar, instead of the home. */
		public String homeUrl = "";
		public boolean showNavigation;
		public boolean floatingToolbar;
		/** The pages that the phone login's "Terms of use" and "Privacy" open (MyApplication.firstLinkUrl, secondLinkUrl). */
		public String firstLinkUrl = "", secondLinkUrl = "";
	}

	/** From a StatusInfo element, or from a whole answer that holds one. */
	public ActionPage(XmlNode node) {
		// The status fields come from StatusInfo when it is present, otherwise from the node
		// itself, so a bare StatusInfo element parses too. The page fields below are always read
		// from the outer node.
		XmlNode status = node.has("StatusInfo") ? node.get("StatusInfo") : node;
		this.success = status.getBool("Success");
		this.message = status.getString("Message");
		this.noRetry = status.getBool("NoRetry");
		this.actions = ActionItem.parseList(status.get("Actions"));
		// For a bare StatusInfo element these lists, settings and strings are whatever XmlNode
		// gives for absent children.
		this.items = ActionItem.parseList(node.get("Items"));
		this.groups = ActionGroup.parseList(node.get("Groups"));
		this.hideAccount = node.getBool("HideAccount");
		this.settings.displayMode = node.get("Settings").getInt("DisplayMode");
		this.settings.enabled = node.get("Settings").getBool("Enabled");
		this.settings.homeUrl = node.get("Settings").getString("HomeUrl");
		this.settings.showNavigation = node.get("Settings").getBool("ShowNavigation");
		this.settings.floatingToolbar = node.get("Settings").getBool("FloatingToolbar");
		this.settings.firstLinkUrl = node.get("Settings").getString("FirstLinkUrl");
		this.settings.secondLinkUrl = node.get("Settings").getString("SecondLinkUrl");
		this.menu = ActionItem.parseList(node.get("Menu"));
		this.html = node.getString("Html");
		this.startIcon = node.getString("StartIcon");
	}
}
