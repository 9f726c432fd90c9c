/*
 * Shows a module page that arrives already loaded. setup builds a web view and a scrolled native
 * container, then ModulePageContentUpdater fills them from the ModuleResult. Reloads run
 * ModulePageLoader on a new thread. showActionPage takes in a new page's html. A refused page
 * stored as module.status by setActionPage is shown by renderResult as a choice dialog.
 * refreshState ties the frame's progress bar to the loading flag.
 */
package cn.zhui.client3107867.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import unnamed.ActionItem;
import unnamed.ActionPage;
import unnamed.LoadingDialog;
import unnamed.ModuleDownloadListener;
import unnamed.ModulePageChoiceListener;
import unnamed.ModulePageContentUpdater;
import unnamed.ModulePageLoader;
import unnamed.ModulePageWebViewClient;
import unnamed.ModuleRenderer;
import unnamed.ModuleResult;
import unnamed.ModuleViewRefreshCallback;
import unnamed.ModuleViewReloadCallback;

/**
 * A module page (an action with children): its html in a web view, or its child actions drawn
 * natively on its background. The menu bar's refresh loads it again; a failed load offers a retry.
 */
public class ModulePageView extends LinearLayout {

	private BaseActivity activity;
	private ActionItem actionItem;
	private ModuleResult module;
	private WebView webView;
	private LinearLayout contentView;
	private ModuleRenderer renderer;
	private Dialog loadingDialog;
	private Runnable loadRunnable;
	private boolean loading;

	public ModulePageView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	/**
	 * Every field is null until this runs, so the static helpers and callbacks need it called
	 * first.
	 */
	public void setup(BaseActivity activity, ActionItem item, ModuleResult module) {
		this.activity = activity;
		this.actionItem = item;
		this.module = module;
		webView = new WebView(activity);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new ModulePageWebViewClient(this));
		webView.setDownloadListener(new ModuleDownloadListener(this));
		// The web view and the scroll view below are both added at full size, one after the other
		// in this vertical layout.
		addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		contentView = new LinearLayout(activity);
		contentView.setOrientation(VERTICAL);
		ScrollView scroll = new ScrollView(activity);
		scroll.addView(contentView);
		addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// The renderer draws into contentView, the container inside the scroll view.
		renderer = new ModuleRenderer(contentView);
		loadingDialog = LoadingDialog.createDialog(activity);
		loadRunnable = new ModulePageLoader(this);
		// Both activity hooks now point at this view, replacing earlier ones.
		activity.resumeListener = new ModuleViewRefreshCallback(this);
		activity.reloadCallback = new ModuleViewReloadCallback(this);
		// The first display uses the module passed in, with no network request.
		new ModulePageContentUpdater(this).run();
	}

	/** A page loaded again: its content and actions take the place of the old ones. */
	public void showActionPage(BaseActivity activity, ActionPage page) {
		// Only the html is replaced before the updater redraws from the module.
		module.html = page.html;
		new ModulePageContentUpdater(this).run();
		loadingDialog.dismiss();
	}

	public static BaseActivity getActivity(ModulePageView view) {
		return view.activity;
	}

	public static ModuleResult getModuleData(ModulePageView view) {
		return view.module;
	}

	public static void setActionPage(ModulePageView view, ActionPage page) {
		// renderResult reads the page from here, so this must be called before it.
		view.module.status = page;
	}

	public static String getPageUrl(ModulePageView view) {
		return view.actionItem.apiUrl;
	}

	public static String getPageParams(ModulePageView view) {
		return view.actionItem.actionParam;
	}

	public static View getContentView(ModulePageView view) {
		return view.contentView;
	}

	public static WebView getWebView(ModulePageView view) {
		return view.webView;
	}

	public static ModuleRenderer getRenderer(ModulePageView view) {
		return view.renderer;
	}

	/**
	 * Both post views are the page itself, so posts through either one run on its UI thread.
	 */
	public static View getPostView(ModulePageView view) {
		return view;
	}

	public static View getErrorPostView(ModulePageView view) {
		return view;
	}

	public static Dialog getLoadingDialog(ModulePageView view) {
		return view.loadingDialog;
	}

	public static Runnable getLoadRunnable(ModulePageView view) {
		return view.loadRunnable;
	}

	public static boolean isLoading(ModulePageView view) {
		return view.loading;
	}

	public static void setLoading(ModulePageView view, boolean loading) {
		view.loading = loading;
	}

	/** A refused load: the server's message with its actions and, unless noRetry, a reload. */
	public static void renderResult(final ModulePageView view) {
		// The flag is cleared on the caller's thread; the dialog is built inside post, so it runs
		// on the UI thread.
		setLoading(view, false);
		view.post(new Runnable() {
			public void run() {
				ActionPage page = view.module.status;
				// Slots are the actions, then retry unless noRetry, then cancel last; one action
				// without noRetry gives [a0, retry, cancel].
				CharSequence[] items = new CharSequence[page.actions.size() + (page.noRetry ? 1 : 2)];
				for (int i = 0; i < page.actions.size(); i++) {
					items[i] = page.actions.get(i).title;
				}
				if (!page.noRetry) {
					items[page.actions.size()] = view.activity.getString(R.string.retry);
				}
				items[items.length - 1] = view.activity.getString(R.string.cancel);
				new AlertDialog.Builder(view.activity).setTitle(page.message)
						.setItems(items, new ModulePageChoiceListener(view, page, view.activity, items)).show();
			}
		});
	}

	/** The progress bar of the frame shows while the page loads. */
	public static void refreshState(ModulePageView view) {
		// Shows the bar while loading is true and hides it once loading is false.
		BaseActivity.setProgressVisible(view.activity, view.loading);
	}

	public static void reload(ModulePageView view) {
		// Each reload shows the dialog, then runs the same loader instance on a new thread.
		view.loadingDialog.show();
		new Thread(view.loadRunnable).start();
	}
}
