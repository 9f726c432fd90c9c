package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ApiClient {

	public static void log(String message) {
		throw new UnsupportedOperationException();
	}

	public static void log(String tag, String message) {
		throw new UnsupportedOperationException();
	}

	public static void logDebug(String tag, String message) {
		throw new UnsupportedOperationException();
	}

	public static void logInfo(String tag, String message) {
		throw new UnsupportedOperationException();
	}

	public static void logError(String tag, String message, Exception error) {
		throw new UnsupportedOperationException();
	}

	public static String buildImageUrl(Context context, String url, int width, int height) {
		throw new UnsupportedOperationException();
	}

	public static String buildImageUrl(Context context, String url, int size) {
		throw new UnsupportedOperationException();
	}

	public static String getThumbnailUrl(Context context, String url, int width, int height) {
		throw new UnsupportedOperationException();
	}

	public static String getThumbnailUrl(Context context, String url, int size) {
		throw new UnsupportedOperationException();
	}

	public static String buildIconUrl(Context context, String url, int size) {
		throw new UnsupportedOperationException();
	}

	public static String buildMapUrl(Context context, String key, double latitude, double longitude) {
		throw new UnsupportedOperationException();
	}

	/** What a link in one of the app's pages stands for. */
	public static UrlActionResult resolveUrl(Context context, String url) {
		throw new UnsupportedOperationException();
	}

	/** A server-relative url made absolute. */
	public static String resolveUrl(Context context, String url, int hostType) {
		throw new UnsupportedOperationException();
	}

	public static void showAlert(Activity activity, String title, String message, int icon) {
		throw new UnsupportedOperationException();
	}

	public static ProgressDialog showProgress(Activity activity, String title, String message, boolean cancelable) {
		throw new UnsupportedOperationException();
	}

	/** An action form (type 3): its nodes, actions and status; zid, actionId, sourceId and param as in the action item. */
	public static ActionCollection requestAction(Context context, int zid, int actionId, String sourceId, String actionParam, ActionItem item, boolean refresh) {
		throw new UnsupportedOperationException();
	}

	/** A module page (ModuleLoadTask): its html or native content, background and status. */
	public static ModuleResult fetchModule(Context context, String apiUrl, String params) {
		throw new UnsupportedOperationException();
	}

	/** A module page loaded again from its url and parameters (ModulePageLoader). */
	public static ActionPage loadPage(Context context, String pageUrl, String pageParams) {
		throw new UnsupportedOperationException();
	}

	/** One page of a list by its url (CListFullView): feed items or entries, page info and status. */
	public static ListResult fetchList(Context context, String listUrl, String keyword, int page, int flags, String query) {
		throw new UnsupportedOperationException();
	}

	/** One page of a grid list for its query and group (CListGridView), as the list above. */
	public static ListResult fetchList(Context context, ListQuery query, String keyword, int page, int flags, String extraParams) {
		throw new UnsupportedOperationException();
	}

	/** One page of a news list (MListView): its rows, page info and status. */
	public static ListPageResult getListPage(Context context, String actionParam, int page, int pageSize) {
		throw new UnsupportedOperationException();
	}

	/** One page of an article (ContentShowView) for its action, url, settings and screen width. */
	public static ContentShowInfo getContentShow(Context context, int zid, int actionId, String url, String actionParam, int page, int noOptimize, String navId, String refresh, int screenWidth, ActionItem item, boolean forceRefresh) {
		throw new UnsupportedOperationException();
	}

	/** The person page (PersonDetailPageView) from its url, token and session key. */
	public static PersonPageResult loadPersonHtml(Context context, String url, String token, String keyword, String sessionKey, int page, int noOptimize, String navId, String refresh, int screenWidth, PersonData person, boolean forceRefresh) {
		throw new UnsupportedOperationException();
	}

	/** Deletes one of the user's comments or replies. */
	public static ActionPage deleteComment(Context context, long commentId) {
		throw new UnsupportedOperationException();
	}

	/** One page of a product's comments. */
	public static CommentPage getComments(Context context, String actionParam, int page, int pageSize) {
		throw new UnsupportedOperationException();
	}

	/** One page of the comments waiting for approval (action type 222). */
	public static CommentPage getApprovalComments(Context context, String actionParam, int page, int pageSize) {
		throw new UnsupportedOperationException();
	}

	/** Removes a product from the user's favorites. */
	public static ToggleResult removeFavorite(Context context, long itemId, long groupId) {
		throw new UnsupportedOperationException();
	}

	/** Information on a shop's cover image. */
	public static ApiResponse2 getImageInfo(Context context, long imageId) {
		throw new UnsupportedOperationException();
	}

	/** Posts a reply on a product page (SearchTask); the answer holds the new entry. */
	public static SearchItem searchItems(Context context, String category, String text, int pageIndex, int pageSize, long shopId, String extra1, String extra2) {
		throw new UnsupportedOperationException();
	}

	/** Loads the html page of a commodity detail (HtmlLoadTask). */
	public static HtmlPageData loadHtml(Context context, int zid, int actionId, String extra, String actionParam, int page, int cacheTime, String extra2, String extra3, int pageSize, ActionItem item, boolean useCache) {
		throw new UnsupportedOperationException();
	}

	/** The cart (job 29). Also what CartLoadTask reloads the cart with. */
	public static CartResult getShopCart(Context context) {
		throw new UnsupportedOperationException();
	}

	/** A parcel's tracking for the order named by actionParam (job 32). */
	public static LogisticResult getLogistic(Context context, String actionParam) {
		throw new UnsupportedOperationException();
	}

	/** One page of the order list named by actionParam (job 32). */
	public static OrderItem2 getOrderList(Context context, String actionParam, int pageSize, int page) {
		throw new UnsupportedOperationException();
	}

	/** One page of the user's orders, for the order list's later pages (job 32). */
	public static OrderItem2 loadMyOrders(Context context, int uid, int pageSize, int page) {
		throw new UnsupportedOperationException();
	}

	/** One order's detail (job 32). */
	public static OrderDetailData getOrderDetail(Context context, String actionParam) {
		throw new UnsupportedOperationException();
	}

	/** The user's receiver addresses, for the checkout's address choice (job 30). */
	public static ReceiverResponse getReceivers(Context context) {
		throw new UnsupportedOperationException();
	}

	/** Coupons of the action's list (type 271), one page. */
	public static CouponResult getCouponList(Context context, String actionParam, int page, int pageSize) {
		throw new UnsupportedOperationException();
	}

	/** The places under the given one (1 gives the provinces), for the city picker. */
	public static CityListResult fetchCityList(Context context, int parentId) {
		throw new UnsupportedOperationException();
	}

	/** Saves a changed receiver address. */
	public static ActionPage modifyReceiver(Context context, ReceiverInfo receiverInfo) {
		throw new UnsupportedOperationException();
	}

	/** The logged-in user's user centre (200009). */
	public static UserInfoResult fetchUserInfo(Context context) {
		throw new UnsupportedOperationException();
	}

	/** One page of the news of the user's friends. */
	public static FriendDynamicPage getFriendDynamic(int userId, int pageNo, int pageSize) {
		throw new UnsupportedOperationException();
	}

	/** The personal centre (203) of the action. */
	public static HomePageResult fetchHomePage(Context context, String actionParam, int page, int pageSize) {
		throw new UnsupportedOperationException();
	}

	/** Checks the member in for today. */
	public static ApiResponse2 checkIn(Context context, int userId) {
		throw new UnsupportedOperationException();
	}
}
