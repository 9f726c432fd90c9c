package unnamed;

import java.util.ArrayList;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ListPageResult implements java.io.Serializable {

	public ActionPage status;
	public PageInfo pageInfo;
	public ArrayList<ListItemInfo> items;

	public ListPageResult(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
