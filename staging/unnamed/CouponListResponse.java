package unnamed;

import java.util.ArrayList;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CouponListResponse {

	public ActionPage status;
	public ArrayList<CouponItem> coupons;
	public ArrayList<CouponItem> extraCoupons;
	public PageInfo pageInfo;

	/** Which page of how many this answer is. */
	public static class PageInfo {
		public int currentPage;
		public int pageCount;
	}

	public CouponListResponse(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
