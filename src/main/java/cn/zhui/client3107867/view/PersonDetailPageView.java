/*
 * Loads one person's page in a background thread and shows it in a WebView that fills the view.
 * setup stores the activity, copies the action's api url and the login string into personData,
 * creates the loading dialog, hooks the activity's reload callback and starts the first load.
 * startLoading shows the dialog and runs the shared loadRunnable on a new thread. The loader and
 * callbacks live outside this class, so they read and write its private fields through the static
 * accessors. showPage reads the result stored by setLoadResult, then clears the loading flag and
 * dismisses the dialog.
 */
package cn.zhui.client3107867.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.zhui.client3107867.BaseActivity;
import unnamed.ActionItem;
import unnamed.ActionPage;
import unnamed.LoadingDialog;
import unnamed.PersonData;
import unnamed.PersonDetailLoader;
import unnamed.PersonDetailReloadCallback;
import unnamed.PersonDetailViewRefreshCallback;
import unnamed.PersonPageResult;
import unnamed.UrlBuilder;

/**
 * A person's page (page type 333): the html that the server makes of the person that the action's
 * url names, with the page's actions in the frame's toolbar; the menu bar's refresh loads it again,
 * a failed load offers a retry.
 */
public class PersonDetailPageView extends LinearLayout {

	/**
	 * Null until setup runs; showPage and the loader get the activity through this field.
	 */
	private BaseActivity activity;
	/**
	 * The request state for the loader: setup fills url and token before the first load starts.
	 */
	private final PersonData personData = new PersonData();
	private PersonPageResult loadResult;
	private boolean loading;
	private final WebView webView;
	/**
	 * Created in setup, so startLoading and showPage must not run before setup, or they would
	 * reach a null dialog.
	 */
	private Dialog loadingDialog;
	/**
	 * One runnable object serves every load; each startLoading runs it again on a fresh thread.
	 */
	private final Runnable loadRunnable = new PersonDetailLoader(this);

	public PersonDetailPageView(Context context) {
		super(context);
		webView = new WebView(context);
		addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setup(BaseActivity activity, ActionItem actionItem) {
		this.activity = activity;
		personData.url = actionItem.apiUrl;
		// The token is read from UrlBuilder's static login string once, when setup runs.
		personData.token = UrlBuilder.loginStr;
		loadingDialog = LoadingDialog.createDialog(activity);
		activity.reloadCallback = new PersonDetailReloadCallback(this);
		// Comes last because startLoading shows loadingDialog, which must exist by then.
		startLoading(this, activity);
	}

	/** The loaded page: the person's html and title, and the page's actions. */
	public void showPage(BaseActivity activity, ActionPage page) {
		// Title and html come from loadResult, not from the page argument, so setLoadResult must
		// have stored the result before this call.
		activity.setHeaderTitle(loadResult.details.title, null);
		// The base url gives relative links and images in the server's html a root to resolve
		// against.
		webView.loadDataWithBaseURL(UrlBuilder.getBaseUrl(activity, ""), loadResult.details.html, "text/html", "utf-8", null);
		activity.renderPage(loadResult);
		// Replaced on each shown page, so the activity's resume hook always belongs to the latest
		// load.
		activity.resumeListener = new PersonDetailViewRefreshCallback(this);
		// The flag is cleared and the dialog dismissed only after title, html and actions are in
		// place.
		loading = false;
		loadingDialog.dismiss();
	}

	public static BaseActivity getActivity(PersonDetailPageView view) {
		return view.activity;
	}

	public static PersonData getPersonData(PersonDetailPageView view) {
		return view.personData;
	}

	public static PersonPageResult getLoadResult(PersonDetailPageView view) {
		return view.loadResult;
	}

	public static void setLoadResult(PersonDetailPageView view, PersonPageResult result) {
		view.loadResult = result;
	}

	public static boolean isLoading(PersonDetailPageView view) {
		return view.loading;
	}

	public static void setLoading(PersonDetailPageView view, boolean loading) {
		view.loading = loading;
	}

	public static void startLoading(PersonDetailPageView view, BaseActivity activity) {
		view.loadingDialog.show();
		new Thread(view.loadRunnable).start();
	}

	/** The header's title; the loader calls it from its thread. */
	public static void showPersonHeader(PersonDetailPageView view, final BaseActivity activity, final String title) {
		// post queues the title change on this view's UI thread, because the loader calls from its
		// own thread and views may only be changed on the UI thread.
		view.post(new Runnable() {
			public void run() {
				activity.setHeaderTitle(title, null);
			}
		});
	}

	/**
	 * Returns the view itself, so outside code can post runnables to its message queue.
	 */
	public static View getPostView(PersonDetailPageView view) {
		return view;
	}

	public static Dialog getLoadingDialog(PersonDetailPageView view) {
		return view.loadingDialog;
	}

	public static Runnable getLoadRunnable(PersonDetailPageView view) {
		return view.loadRunnable;
	}
}
