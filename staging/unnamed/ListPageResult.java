package unnamed;

import java.util.ArrayList;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ListPageResult {

	public ActionPage status;
	public PageInfo pageInfo;
	public ArrayList<ListItemInfo> items;

	public ListPageResult(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
