package unnamed;

import java.util.ArrayList;

/**
 * One page of the user's coupons (wsusercouponlist.json): its status, where the page stands, the
 * coupons held (Coupons) and those offered to the user (ExtraCoupons, with the first page).
 */
public class CouponListResponse {

	public ActionPage status;
	public ArrayList<CouponItem> coupons = new ArrayList<CouponItem>();
	public ArrayList<CouponItem> extraCoupons = new ArrayList<CouponItem>();
	public PageInfo pageInfo;

	/** Which page of how many this answer is. */
	public static class PageInfo {
		public int currentPage;
		public int pageCount;
	}

	public CouponListResponse(XmlNode node) {
		status = new ActionPage(node);
		// pageInfo stays null when the answer has no PageInfo. The two coupon lists are always
		// created.
		if (node.has("PageInfo")) {
			pageInfo = new PageInfo();
			pageInfo.currentPage = node.get("PageInfo").getInt("CurrentPage");
			pageInfo.pageCount = node.get("PageInfo").getInt("PageCount");
		}
		for (XmlNode row : node.get("Coupons").getList("Coupon")) {
			coupons.add(CouponItem.parse(row));
		}
		// Extra coupons go to a list of their own and are never mixed into coupons.
		for (XmlNode row : node.get("ExtraCoupons").getList("Coupon")) {
			extraCoupons.add(CouponItem.parse(row));
		}
	}
}
