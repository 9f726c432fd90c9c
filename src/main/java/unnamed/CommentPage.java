package unnamed;

import java.util.ArrayList;

/** One page of a product's comments (WeShopCommentListView): its status, the comments and where the page stands. */
public class CommentPage {

	public ActionPage status;
	public ArrayList<CommentItem> comments = new ArrayList<CommentItem>();
	public Paging paging = new Paging();

	/** Which page this is, of how many. */
	public static class Paging {
		public int pageIndex;
		public int pageCount;
	}

	public CommentPage(XmlNode node) {
		// The status is parsed first. A failed page still runs the reads below.
		status = new ActionPage(node);
		// The comments keep the server's order.
		for (XmlNode row : node.get("Comments").getList("Comment")) {
			comments.add(CommentItem.parse(row));
		}
		// Both paging numbers come from the PageInfo element.
		paging.pageIndex = node.get("PageInfo").getInt("CurrentPage");
		paging.pageCount = node.get("PageInfo").getInt("PageCount");
	}
}
