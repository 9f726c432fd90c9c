package unnamed;

/**
 * A product's detail page (HtmlLoadTask, /weshop/item/WsItemDetail): its status with the page's
 * actions, its html, and what CommodityDetailPageView binds around it.
 */
public class HtmlPageData {

	public ActionPage actionPage;
	public Detail detail = new Detail();
	public DetailData data;

	/** The page's own content. */
	public static class Detail {
		public String html;
	}

	/**
	 * Status, html and detail data all come from the one answer node.
	 */
	public HtmlPageData(XmlNode node) {
		actionPage = new ActionPage(node);
		detail.html = node.getString("Html");
		data = new DetailData(node);
	}
}
