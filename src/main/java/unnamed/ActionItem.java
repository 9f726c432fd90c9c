package unnamed;

import java.io.Serializable;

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

	/** A copy that can be changed without touching this item, as ActionDispatcher does for extra parameters. */
	public ActionItem copy() {
		try {
			return (ActionItem) clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
