package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One action of the app: what a tapped item, menu entry or link does. The type code picks the
 * screen or task (see ActionDispatcher); the other fields are that action's parameters.
 */
public class ActionItem implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	public int type;
	public int zid;
	public int actionId;
	public String sourceId = "";
	public String actionParam = "";
	public String title = "";
	public String iconUrl = "";
	public int iconType;
	public int menuType;
	public int childCount;
	public int cacheTime;
	public int displayMode;
	public int pageType;
	public int uiControl;
	public String apiUrl = "";
	public String baseUrl = "";
	public String hostType = "";
	public String extraParams = "";
	public String payTypeList = "";
	public String shareTitle = "";
	public String shareText = "";
	public boolean newWindow;
	public boolean noHistory;
	public boolean keepHistory;
	public boolean confirmed;
	public boolean enabled = true;
	public boolean selected;
	public boolean isDefault;

	/** An action as the server writes it: an element whose children name the fields. */
	public static ActionItem parse(XmlNode node) {
		ActionItem item = new ActionItem();
		item.type = node.getInt("Type");
		item.zid = node.getInt("ZID");
		item.actionId = node.getInt("ActionID");
		item.sourceId = node.getString("SourceID");
		item.actionParam = node.getString("ActionParam");
		item.title = node.getString("Title");
		item.iconUrl = node.getString("IconUrl");
		item.iconType = node.getInt("IconType");
		item.menuType = node.getInt("MenuType");
		item.childCount = node.getInt("ChildCount");
		// Without CacheTime the value is -1, and requestAction and getContentShow use the cache
		// only for cacheTime >= 0, so such an action is never answered from the cache.
		item.cacheTime = node.has("CacheTime") ? node.getInt("CacheTime") : -1;
		item.displayMode = node.getInt("DisplayMode");
		item.pageType = node.getInt("PageType");
		item.uiControl = node.getInt("UIControl");
		item.apiUrl = node.getString("ApiUrl");
		item.baseUrl = node.getString("BaseUrl");
		item.hostType = node.getString("HostType");
		item.extraParams = node.getString("ExtraParams");
		item.payTypeList = node.getString("PayTypeList");
		item.shareTitle = node.getString("ShareTitle");
		item.shareText = node.getString("ShareText");
		item.newWindow = node.getBool("NewWindow");
		item.noHistory = node.getBool("NoHistory");
		item.keepHistory = node.getBool("KeepHistory");
		item.isDefault = node.getBool("IsDefault");
		// An absent Enabled leaves the action enabled; only an Enabled that getBool reads as false
		// turns it off.
		item.enabled = !node.has("Enabled") || node.getBool("Enabled");
		return item;
	}

	/** The ActionItem children of a list element, in order. */
	public static ArrayList<ActionItem> parseList(XmlNode list) {
		ArrayList<ActionItem> items = new ArrayList<ActionItem>();
		// Items keep the order of their elements, and callers index into the list by that order.
		for (XmlNode node : list.getList("ActionItem")) {
			items.add(parse(node));
		}
		return items;
	}

	/** A copy that can be changed without touching this item, as ActionDispatcher does for extra parameters. */
	public ActionItem copy() {
		try {
			// The clone is shallow, but every field is a primitive or an immutable String, so
			// changing the copy never changes this item. The class is Cloneable, so the catch is
			// never reached.
			return (ActionItem) clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
