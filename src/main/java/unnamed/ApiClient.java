package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import java.io.File;

import cn.zhui.client3107867.MyApplication;

/**
 * The app's calls to its server, one method a request, and what the screens share around them:
 * logging, the urls of images, icons and thumbnails, what a link in a page stands for, and the
 * alert and progress dialogs.
 */
public class ApiClient {

	/**
	 * The tag for log(String); the other overloads take their own.
	 */
	private static final String TAG = "ZhuiClient";

	public static void log(String message) {
		Log.i(TAG, message);
	}

	public static void log(String tag, String message) {
		Log.i(tag, message);
	}

	public static void logDebug(String tag, String message) {
		Log.d(tag, message);
	}

	public static void logInfo(String tag, String message) {
		Log.i(tag, message);
	}

	public static void logError(String tag, String message, Exception error) {
		Log.e(tag, message, error);
	}

	/** An image's url, asking the server for it at width by height where they are given. */
	public static String buildImageUrl(Context context, String url, int width, int height) {
		String full = resolveUrl(context, url, 0);
		// Only urls starting with "http" get size parameters. Files on the device and other
		// schemes come back as resolved. Width and height at most 0 mean no size at all, but if
		// only one is positive both are sent, so 200 by 0 gives "w=200&h=0".
		if (!full.startsWith("http") || (width <= 0 && height <= 0)) {
			return full;
		}
		// Joins with '?' or '&' depending on whether the url already has a query, so "x.jpg?v=2"
		// at 100 by 80 becomes "x.jpg?v=2&w=100&h=80".
		return full + (full.indexOf('?') < 0 ? "?" : "&") + "w=" + width + "&h=" + height;
	}

	/** A square image's url. */
	public static String buildImageUrl(Context context, String url, int size) {
		return buildImageUrl(context, url, size, size);
	}

	/** A thumbnail's url: the image cut to width by height. */
	public static String getThumbnailUrl(Context context, String url, int width, int height) {
		String full = buildImageUrl(context, url, width, height);
		// thumb=1 comes after the size, as in "…?w=60&h=60&thumb=1". With no size it is
		// "?thumb=1", and a url that does not start with "http" gets neither.
		return full.startsWith("http") ? full + (full.indexOf('?') < 0 ? "?" : "&") + "thumb=1" : full;
	}

	public static String getThumbnailUrl(Context context, String url, int size) {
		return getThumbnailUrl(context, url, size, size);
	}

	/** An icon's url, at size by size. */
	public static String buildIconUrl(Context context, String url, int size) {
		return buildImageUrl(context, url, size, size);
	}

	/** The url of a small map picture around a place. */
	public static String buildMapUrl(Context context, String key, double latitude, double longitude) {
		// Latitude and longitude use Java's default double text, so 0.0001 is written as "1.0E-4".
		return UrlBuilder.getBaseUrl(context, "") + "/map/StaticMap." + UrlBuilder.extension + "?Key=" + UrlBuilder.encode(key)
				+ "&Lat=" + latitude + "&Lng=" + longitude;
	}

	/**
	 * What a link in one of the app's pages stands for: "action:N" is the page's action N,
	 * "actiongroup:N" the action group N, "reload:" with url and navid parameters a reload of the
	 * page; any other link is left to the web view. "actionitems:N" loads the group N's actions from
	 * the server and opens them, "request:" with url and resultaction parameters sends that request
	 * (ActionDispatcher.runRequest).
	 */
	public static UrlActionResult resolveUrl(Context context, String url) {
		UrlActionResult result = new UrlActionResult();
		// Prefixes are matched without regard to case, but values are cut from the original url,
		// so they keep their case.
		String lower = url.toLowerCase();
		if (lower.startsWith("action:")) {
			result.type = UrlActionType.ACTION;
			result.value = url.substring("action:".length());
		} else if (lower.startsWith("actiongroup:")) {
			result.type = UrlActionType.ACTIONGROUP;
			// Cut after the first ':', which is the end of the prefix because the prefix holds the
			// only colon before the value.
			result.value = url.substring(url.indexOf(':') + 1);
		} else if (lower.startsWith("actionitems:")) {
			// context must be an Activity for actionitems: and request: links, or the cast throws.
			// The group must be a number, or parseLong throws out of this method. Both branches
			// start their work here and return a result that is neither an action, a reload nor
			// passThrough.
			ActionDispatcher.loadItem((Activity) context, Long.parseLong(url.substring("actionitems:".length())));
		} else if (lower.startsWith("request:")) {
			// Note the order: the resultaction parameter comes before the url parameter.
			ActionDispatcher.runRequest((Activity) context, parameter(url, "resultaction"), parameter(url, "url"));
		} else if (lower.startsWith("reload:")) {
			result.reload = true;
			result.url = parameter(url, "url");
			result.navId = parameter(url, "navid");
		} else {
			// Everything not recognised, http links included, is handed back for the web view to
			// load.
			result.passThrough = true;
		}
		return result;
	}

	/** A server-relative url made whole; urls with a scheme and files on the device stay as they are. */
	public static String resolveUrl(Context context, String url, int hostType) {
		// Null and empty give "". A url with "://" after its first character, or one that names an
		// existing file, is returned unchanged.
		if (url == null || url.equals("") || url.indexOf("://") > 0 || new File(url).isFile()) {
			return url == null ? "" : url;
		}
		// A missing leading '/' is added, so "img/a.jpg" and "/img/a.jpg" give the same url.
		return UrlBuilder.getBaseUrl(context, "") + (url.startsWith("/") ? url : "/" + url);
	}

	public static void showAlert(Activity activity, String title, String message, int icon) {
		new AlertDialog.Builder(activity).setIcon(icon).setTitle(title).setMessage(message)
				.setPositiveButton(R.string.ok, null).show();
	}

	public static ProgressDialog showProgress(Activity activity, String title, String message, boolean cancelable) {
		// The dialog is an indeterminate spinner, and cancelable decides whether Back closes it.
		return ProgressDialog.show(activity, title, message, true, cancelable);
	}

	/** An action form (type 3): its nodes, actions and status; zid, actionId, sourceId and param as in the action item. */
	public static ActionCollection requestAction(Context context, int zid, int actionId, String sourceId, String actionParam, ActionItem item, boolean refresh) throws Exception {
		// sourceId is encoded here, but actionParam goes in as given, so it must already be an
		// encoded query fragment. The same holds for every actionParam below.
		String url = url(context, "/action/ActionShow", "ZID=" + zid + "&ActionID=" + actionId + "&SourceID=" + UrlBuilder.encode(sourceId) + join(actionParam));
		// The item's cacheTime is both the cache span and the switch, so -1 (no CacheTime in the
		// action) skips the cache.
		return new ActionCollection(HttpClient.request(context, url, item.cacheTime, item.cacheTime >= 0, refresh));
	}

	/** A module page (ModuleLoadTask): its html or native content, background and status. */
	public static ModuleResult fetchModule(Context context, String apiUrl, String params) throws Exception {
		return new ModuleResult(HttpClient.request(context, pageUrl(context, apiUrl, "/module/ModulePage", params), 0, true, false));
	}

	/** A module page loaded again from its url and parameters (ModulePageLoader). */
	public static ActionPage loadPage(Context context, String pageUrl, String pageParams) throws Exception {
		return new ActionPage(HttpClient.request(context, pageUrl(context, pageUrl, "/module/ModulePage", pageParams), 0, true, true));
	}

	/** One page of a list by its url (CListFullView): feed items or entries, page info and status. */
	public static ListResult fetchList(Context context, String listUrl, String keyword, int page, int flags, String query) throws Exception {
		String params = join(query) + "&Keyword=" + UrlBuilder.encode(keyword) + "&CurrentPage=" + page + "&Flags=" + flags;
		return new ListResult(HttpClient.request(context, pageUrl(context, listUrl, "/content/List", params), 0, true, false));
	}

	/** One page of a grid list for its query and group (CListGridView), as the list above. */
	public static ListResult fetchList(Context context, ListQuery query, String keyword, int page, int flags, String extraParams) throws Exception {
		String params = "GroupID=" + UrlBuilder.encode(query.groupId) + "&Keyword=" + UrlBuilder.encode(keyword) + "&CurrentPage=" + page + "&Flags=" + flags + join(extraParams);
		return new ListResult(HttpClient.request(context, url(context, "/content/List", params), 0, true, false));
	}

	/** One page of a news list (MListView): its rows, page info and status. */
	public static ListPageResult getListPage(Context context, String actionParam, int page, int pageSize) throws Exception {
		return new ListPageResult(HttpClient.request(context, url(context, "/content/NewsList", paging(actionParam, page, pageSize)), 0, true, false));
	}

	/** One page of an article (ContentShowView) for its action, url, settings and screen width. */
	public static ContentShowInfo getContentShow(Context context, int zid, int actionId, String url, String actionParam, int page, int noOptimize, String navId, String refresh, int screenWidth, ActionItem item, boolean forceRefresh) throws Exception {
		String params = "ZID=" + zid + "&ActionID=" + actionId + "&Url=" + UrlBuilder.encode(url) + join(actionParam) + "&CurrentPage=" + page
				+ "&NoOptimize=" + noOptimize + "&NavID=" + UrlBuilder.encode(navId) + "&Refresh=" + UrlBuilder.encode(refresh) + "&ScreenWidth=" + screenWidth;
		return new ContentShowInfo(HttpClient.request(context, url(context, "/content/ContentShow", params), item.cacheTime, item.cacheTime >= 0, forceRefresh));
	}

	/** The person page (PersonDetailPageView) from its url, token and session key. */
	public static PersonPageResult loadPersonHtml(Context context, String url, String token, String keyword, String sessionKey, int page, int noOptimize, String navId, String refresh, int screenWidth, PersonData person, boolean forceRefresh) throws Exception {
		String params = "Token=" + UrlBuilder.encode(token) + "&Keyword=" + UrlBuilder.encode(keyword) + "&SessionKey=" + UrlBuilder.encode(sessionKey) + "&CurrentPage=" + page
				+ "&NoOptimize=" + noOptimize + "&NavID=" + UrlBuilder.encode(navId) + "&Refresh=" + UrlBuilder.encode(refresh) + "&ScreenWidth=" + screenWidth;
		return new PersonPageResult(HttpClient.request(context, pageUrl(context, url, "/weshop/user/WsPersonPage", params), 0, true, forceRefresh));
	}

	/** Deletes one of the user's comments or replies. */
	public static ActionPage deleteComment(Context context, long commentId) throws Exception {
		// Like the other calls that change something on the server, this passes 0, false, true: no
		// cache span, no cached answer, and a refresh.
		return new ActionPage(HttpClient.request(context, url(context, "/weshop/item/WsCommentDel", "commentId=" + commentId), 0, false, true));
	}

	/** One page of a product's comments. */
	public static CommentPage getComments(Context context, String actionParam, int page, int pageSize) throws Exception {
		return new CommentPage(HttpClient.request(context, url(context, "/weshop/item/WsCommentList", paging(actionParam, page, pageSize)), 0, true, false));
	}

	/** One page of the comments waiting for approval (action type 222). */
	public static CommentPage getApprovalComments(Context context, String actionParam, int page, int pageSize) throws Exception {
		return new CommentPage(HttpClient.request(context, url(context, "/weshop/item/WsCommentApprovalList", paging(actionParam, page, pageSize)), 0, true, false));
	}

	/** One page of the user's favourites (CListView's later pages; FavoriteLoadTask asks for the first). */
	public static FavoriteListResult getFavorites(Context context, String actionParam, int page, int pageSize) throws Exception {
		return new FavoriteListResult(HttpClient.request(context, url(context, "/weshop/item/WsItemFavList", paging(actionParam, page, pageSize)), 0, true, false));
	}

	/** Removes a product from the user's favorites. */
	public static ToggleResult removeFavorite(Context context, long itemId, long groupId) throws Exception {
		return new ToggleResult(HttpClient.request(context, url(context, "/weshop/item/WsUserFavDel", "itemId=" + itemId + "&groupId=" + groupId), 0, false, true));
	}

	/** Information on a shop's cover image. */
	public static DataResponse getImageInfo(Context context, long imageId) throws Exception {
		return new DataResponse(HttpClient.request(context, url(context, "/weshop/item/WsImageInfo", "imageId=" + imageId), 0, true, false));
	}

	/**
	 * Posts a reply on a product (ReplySendTask): its text, and the user and comment it answers (0 for
	 * none); the answer holds the new entry.
	 */
	public static ReplySendResult postReply(Context context, String itemId, String text, int replyToId, int commentId, long shopId, String extra1, String extra2) throws Exception {
		String params = "ItemID=" + UrlBuilder.encode(itemId) + "&text=" + UrlBuilder.encode(text) + "&ReplyTo=" + replyToId + "&CommentID=" + commentId
				+ "&shopId=" + shopId + join(extra1) + join(extra2);
		return new ReplySendResult(HttpClient.request(context, url(context, "/weshop/item/WsItemReply", params), 0, false, true));
	}

	/** A product for its page (WeShopDetailPageView), by the action's param (ItemID=…). */
	public static ProductDetail getProductDetail(Context context, String actionParam) throws Exception {
		XmlNode node = HttpClient.request(context, url(context, "/weshop/item/WsItemDetail", actionParam), 0, false, true);
		// A failed status becomes an Exception carrying the server's message, so a returned
		// ProductDetail always had Success.
		if (!new ActionPage(node).success) {
			throw new Exception(new ActionPage(node).message);
		}
		return new ProductDetail(node);
	}

	/** Makes the user a member of the shop that actionParam names (ShopID=…). */
	public static ActionPage joinShop(Context context, String actionParam) throws Exception {
		return new ActionPage(HttpClient.request(context, url(context, "/weshop/shop/wsjoin", actionParam), 0, false, true));
	}

	/** Opens a shop of the user's own, of the kind createType, named in actionParam (Name=…). */
	public static ActionPage createShop(Context context, String actionParam, int createType) throws Exception {
		return new ActionPage(HttpClient.request(context, url(context, "/weshop/shop/wscreate", join(actionParam) + "&CreateType=" + createType), 0, false, true));
	}

	/** Sends a complaint about a shop (ShopID=…&Text=…). */
	public static ActionPage complain(Context context, String actionParam) throws Exception {
		return new ActionPage(HttpClient.request(context, url(context, "/weshop/shop/wscomplaint", actionParam), 0, false, true));
	}

	/** The shops that a keyword finds (Keyword=…), as rows of a list. */
	public static ListPageResult searchShops(Context context, String params, int page, int pageSize) throws Exception {
		return new ListPageResult(HttpClient.request(context, url(context, "/weshop/shop/wssearch", paging(params, page, pageSize)), 0, false, true));
	}

	/** The user's balance: the credit, what the paid orders took and what is left, as a page of figures. */
	public static ActionCollection getBalance(Context context, String actionParam) throws Exception {
		return new ActionCollection(HttpClient.request(context, url(context, "/weshop/user/wsbalance", actionParam), 0, false, true));
	}

	/** Adds the product that actionParam names (ItemId=…&gid=…) to the user's favourites. */
	public static ToggleResult addFavorite(Context context, String actionParam) throws Exception {
		return new ToggleResult(HttpClient.request(context, url(context, "/weshop/item/WsUserFavAdd", actionParam), 0, false, true));
	}

	/** Posts a reply on the product that params name (ItemID=…&text=…). */
	public static ActionPage reply(Context context, String params) throws Exception {
		return new ActionPage(HttpClient.request(context, url(context, "/weshop/item/WsItemReply", params), 0, false, true));
	}

	/** Loads the html page of a commodity detail (HtmlLoadTask). */
	public static HtmlPageData loadHtml(Context context, int zid, int actionId, String extra, String actionParam, int page, int cacheTime, String extra2, String extra3, int pageSize, ActionItem item, boolean useCache) throws Exception {
		String params = "ZID=" + zid + "&ActionID=" + actionId + join(extra) + join(actionParam) + "&CurrentPage=" + page + join(extra2) + join(extra3) + "&PageSize=" + pageSize;
		return new HtmlPageData(HttpClient.request(context, url(context, "/weshop/item/WsItemDetail", params), cacheTime, useCache, false));
	}

	/** The cart. Also what CartLoadTask reloads the cart with. */
	public static CartResult getShopCart(Context context) throws Exception {
		// An empty actionParam adds nothing, so this only reads the cart.
		return getShopCart(context, "");
	}

	/** The cart, after adding what actionParam names (a product page's ItemID, SkuID and BuyCount), if it names one. */
	public static CartResult getShopCart(Context context, String actionParam) throws Exception {
		return new CartResult(HttpClient.request(context, url(context, "/weshop/order/WsShopCartList", actionParam), 0, false, true));
	}

	/** Changes the cart as params say (SkuID with Quantity, or SkuID or GroupID with Remove=1) and answers it. */
	public static CartResult editCart(Context context, String params) throws Exception {
		return new CartResult(HttpClient.request(context, url(context, "/weshop/order/WsShopCartEdit", params), 0, false, true));
	}

	/** The checkout of the cart's lines that actionParam names (CartID=their SkuIDs): the lines by shop, their coupons and the receiver. */
	public static CartResult getOrderCart(Context context, String actionParam) throws Exception {
		return new CartResult(HttpClient.request(context, url(context, "/weshop/order/WsOrderCartConfirm", actionParam), 0, false, true));
	}

	/** Changes a bought now order that is still to pay: its receiver, count and coupon (-1 for none); answers its new prices. */
	public static SubmitResult editOrder(Context context, String tid, long receiverId, int count, int couponId) throws Exception {
		// tid is encoded; the numbers go in as they are, so a couponId of -1 is sent as
		// "CouponId=-1".
		String params = "TID=" + UrlBuilder.encode(tid) + "&ReceiverId=" + receiverId + "&BuyCount=" + count + "&CouponId=" + couponId;
		return new SubmitResult(HttpClient.request(context, url(context, "/weshop/order/WsOrderEdit", params), 0, false, true));
	}

	/** The payment of the order TID, or of the orders TIDs, by the pay type (1 WeChat pay, 2 UnionPay). */
	public static PayResponse getPay(Context context, long tid, String tids, int payType) throws Exception {
		return new PayResponse(HttpClient.request(context, url(context, "/pay/PayGet", "TID=" + tid + "&TIDs=" + UrlBuilder.encode(tids) + "&PayType=" + payType), 0, false, true));
	}

	/** A parcel's tracking for the order named by actionParam. */
	public static LogisticResult getLogistic(Context context, String actionParam) throws Exception {
		return new LogisticResult(HttpClient.request(context, url(context, "/weshop/order/WsOrderLogistic", actionParam), 0, true, false));
	}

	/** One page of the order list named by actionParam. */
	public static OrderListResult getOrderList(Context context, String actionParam, int pageSize, int page) throws Exception {
		return new OrderListResult(HttpClient.request(context, url(context, "/weshop/order/WsOrderList", paging(actionParam, page, pageSize)), 0, false, true));
	}

	/** One page of the user's orders, for the order list's later pages. */
	public static OrderListResult loadMyOrders(Context context, int uid, int pageSize, int page) throws Exception {
		return new OrderListResult(HttpClient.request(context, url(context, "/weshop/order/WsOrderList", paging("UID=" + uid, page, pageSize)), 0, false, true));
	}

	/** One order's detail. */
	public static OrderDetailData getOrderDetail(Context context, String actionParam) throws Exception {
		return new OrderDetailData(HttpClient.request(context, url(context, "/weshop/order/WsOrderDetail", actionParam), 0, false, true));
	}

	/** The user's receiver addresses, for the checkout's address choice. */
	public static ReceiverResponse getReceivers(Context context) throws Exception {
		return new ReceiverResponse(HttpClient.request(context, url(context, "/weshop/user/WsReceiverList", ""), 0, false, true));
	}

	/** Coupons of the action's list (type 271), one page. */
	public static CouponResult getCouponList(Context context, String actionParam, int page, int pageSize) throws Exception {
		return new CouponResult(HttpClient.request(context, url(context, "/weshop/coupon/WsCouponList", paging(actionParam, page, pageSize)), 0, false, true));
	}

	/** The places under the given one (1 gives the provinces), for the city picker. */
	public static CityListResult fetchCityList(Context context, int parentId) throws Exception {
		// The only fixed cache span in this class is 60 * 24 = 1440, in HttpClient's unit, with
		// the cache in use.
		return new CityListResult(HttpClient.request(context, url(context, "/weshop/user/WsCityList", "parentId=" + parentId), 60 * 24, true, false));
	}

	/** Saves a changed receiver address. */
	public static ActionPage modifyReceiver(Context context, ReceiverInfo receiverInfo) throws Exception {
		String params = "id=" + receiverInfo.id + "&Province=" + receiverInfo.provinceId + "&City=" + receiverInfo.cityId + "&District=" + receiverInfo.districtId
				+ "&Address=" + UrlBuilder.encode(receiverInfo.address) + "&Name=" + UrlBuilder.encode(receiverInfo.name) + "&Mobile=" + UrlBuilder.encode(receiverInfo.mobile)
				+ "&PostCode=" + UrlBuilder.encode(receiverInfo.postCode) + "&IsDefault=" + (receiverInfo.isDefault ? 1 : 0);
		return new ActionPage(HttpClient.request(context, url(context, "/weshop/user/WsReceiverEdit", params), 0, false, true));
	}

	/** The user centre (200009) of the user that the action's hpUid names, else of the logged-in user. */
	public static UserInfoResult fetchUserInfo(Context context, String actionParam) throws Exception {
		return new UserInfoResult(HttpClient.request(context, url(context, "/weshop/user/WsUserInfo", actionParam), 0, false, true));
	}

	/** One page of the news of the user's friends. */
	public static FriendDynamicPage getFriendDynamic(int userId, int pageNo, int pageSize) throws Exception {
		// Uses the application instance, so callers need no context of their own.
		Context context = MyApplication.instance;
		return new FriendDynamicPage(HttpClient.request(context, url(context, "/weshop/user/WsFriendDynamic", paging("userId=" + userId, pageNo, pageSize)), 0, true, false));
	}

	/** The personal centre (203) of the action. */
	public static HomePageResult fetchHomePage(Context context, String actionParam, int page, int pageSize) throws Exception {
		return new HomePageResult(HttpClient.request(context, url(context, "/weshop/user/WsUserHome", paging(actionParam, page, pageSize)), 0, false, true));
	}

	/** One page of the messages with the user that query names (page 1 the newest); no user names the last one written with. */
	public static MessageResponse getMessages(Context context, String query, int page, int pageSize) throws Exception {
		return new MessageResponse(HttpClient.request(context, url(context, "/weshop/user/WsMsgList", paging(query, page, pageSize)), 0, false, true));
	}

	/** Checks the member in for today. */
	public static DataResponse checkIn(Context context, int userId) throws Exception {
		return new DataResponse(HttpClient.request(context, url(context, "/weshop/user/WsCheckIn", "userId=" + userId), 0, false, true));
	}

	/** The server's url for path, with params and the common parameters. */
	private static String url(Context context, String path, String params) {
		// A single leading '&' is dropped, so the query never begins "?&". getCommonParams is
		// appended with no separator, so any separator it needs comes from it. For example,
		// checkIn with userId 7 gives base + "/weshop/user/WsCheckIn." + extension + "?userId=7" +
		// the common parameters.
		String query = params == null ? "" : params.startsWith("&") ? params.substring(1) : params;
		return UrlBuilder.getBaseUrl(context, "") + path + "." + UrlBuilder.extension + "?" + query + UrlBuilder.getCommonParams(context);
	}

	/** A page's own url when it has one, else the server's default path for it. */
	private static String pageUrl(Context context, String pageUrl, String defaultPath, String params) {
		// Without a url of its own, the page goes to the server's default path.
		if (pageUrl == null || pageUrl.equals("")) {
			return url(context, defaultPath, params);
		}
		String full = resolveUrl(context, pageUrl, 0);
		String query = params == null ? "" : params.startsWith("&") ? params.substring(1) : params;
		// The page's url keeps its own query, and params are added after '&' when it already has
		// one.
		return full + (full.indexOf('?') < 0 ? "?" : "&") + query + UrlBuilder.getCommonParams(context);
	}

	private static String paging(String actionParam, int page, int pageSize) {
		// A null actionParam gives a string starting with '&', which url and pageUrl drop, so
		// paging(null, 2, 20) becomes "CurrentPage=2&PageSize=20".
		return (actionParam == null ? "" : actionParam) + "&CurrentPage=" + page + "&PageSize=" + pageSize;
	}

	/** A parameter string led by '&', whatever it started with. */
	private static String join(String params) {
		// join("a=1") and join("&a=1") both give "&a=1", and null and empty give "".
		return params == null || params.equals("") ? "" : params.startsWith("&") ? params : "&" + params;
	}

	private static String parameter(String url, String name) {
		// The url is lowercased before the search, so name must be passed in lower case, and the
		// first "name=" anywhere in the url is taken.
		int start = url.toLowerCase().indexOf(name + "=");
		if (start < 0) {
			return "";
		}
		int end = url.indexOf('&', start);
		// The value runs to the next '&' or to the end, and is then URL-decoded, so "+" becomes a
		// space and "%2F" a slash.
		String value = url.substring(start + name.length() + 1, end < 0 ? url.length() : end);
		try {
			return java.net.URLDecoder.decode(value, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			// Java always supports UTF-8, so this is never reached.
			throw new AssertionError(e);
		}
	}
}
