/*
 * Builds an article reader by hand: a frame with a web view and two floating buttons above a
 * five-button toolbar, and starts LoadContentRunnable on a thread at once. Navigation keeps two
 * stacks of HistoryEntry. back() and forward() move entries between them, and open() either loads
 * a web entry straight into the web view or resolves a reload link to url and NavID and loads
 * again. getHtml wraps webcontent in a page styled from the reader's preferences, and reloadMenu
 * rebuilds the menu from the same preferences. Most state is public fields shared with the
 * listener and runnable classes.
 */
package cn.zhui.client3107867.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;

import java.util.Stack;

import unnamed.ActionItem;
import unnamed.ContentActionDialogListener;
import unnamed.ActionPage;
import unnamed.ApiClient;
import unnamed.BackButtonListener;
import unnamed.CloseMenuListener;
import unnamed.ContentReloadCallback;
import unnamed.ContentShowInfo;
import unnamed.DialogShowRunnable;
import unnamed.ContentDownloadStartListener;
import unnamed.ForwardButtonListener;
import unnamed.HistoryEntry;
import unnamed.LoadContentRunnable;
import unnamed.LoadingDialog;
import unnamed.MenuController;
import unnamed.NightModeMenuListener;
import unnamed.NoOptimizeMenuListener;
import unnamed.OpenInBrowserMenuListener;
import unnamed.RefreshButtonListener;
import unnamed.ShowImageMenuListener;
import unnamed.TextSizeMenuListener;
import unnamed.ToolbarTouchListener;
import unnamed.UrlActionResult;
import unnamed.WebViewTouchListener;

/**
 * An article (an action of page type PAGE_CONTENT): its pages from /content/ContentShow in a web
 * view, in the reader's text size, night mode, optimisation and images, with back and forward
 * through the pages read, refresh, share and the reading options in the activity's menu. A touch on
 * the page folds the toolbar into a floating back button, which can be dragged, and a toolbar
 * button.
 */
public class ContentShowView extends LinearLayout {

	public BaseActivity context;
	public ActionItem actionItem;
	public ContentShowInfo contentshowInfo;
	public Runnable loadContent;
	public Handler mHandler;
	public Dialog progressDialog;
	public AlertDialog dialog;
	public SharedPreferences prefs;
	public WebView webView;
	/**
	 * Body html that getHtml wraps; nothing in this class writes to it.
	 */
	public StringBuilder webcontent = new StringBuilder();
	/**
	 * The top of historyback is the entry now shown; historyforward holds the entries left behind
	 * by back().
	 */
	public Stack<HistoryEntry> historyback = new Stack<HistoryEntry>();
	public Stack<HistoryEntry> historyforward = new Stack<HistoryEntry>();
	public Menu mMenu;
	public View toolbar;
	public View menu;
	public View goback;
	public View share;
	public ImageView forward;
	public String url = "";
	public String webUrl;
	public String OrgURL = "";
	public String NavID = "";
	/**
	 * Starts as "0"; refresh() sets "1", and nothing in this class sets it back.
	 */
	public String Refresh = "0";
	/**
	 * Page number of the article, reset to 1 by open() and refresh() before each load.
	 */
	public int CurrentPage = 1;
	public int screenwidth;
	public int screenHeight;
	public int webviewtool_y;
	public float touchDownX;
	public float touchMoveX;
	public boolean loading;
	public boolean NightMode;
	public boolean IsOrgURL;
	public boolean canscroll;
	public boolean change;

	public ContentShowView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		this.context = (BaseActivity) context;
		actionItem = this.context.actionItem;
		mHandler = new Handler();
		// Private preferences file holding txtSize, ShowImg, NightMode and NoOptimize, read by
		// getHtml and reloadMenu.
		prefs = context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		screenwidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		FrameLayout page = new FrameLayout(context);
		webView = new WebView(context);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setDownloadListener(new ContentDownloadStartListener(this));
		webView.setOnTouchListener(new WebViewTouchListener(this, actionItem));
		page.addView(webView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		goback = button(R.string.back);
		goback.setOnTouchListener(new ToolbarTouchListener(this));
		// Floating back button at the bottom left, driven by ToolbarTouchListener.
		page.addView(goback, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT));
		menu = button(R.string.content_toolbar);
		menu.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				toolbar.setVisibility(VISIBLE);
				menu.setVisibility(GONE);
				// Showing the toolbar hides both floating buttons, undoing the folded state.
				goback.setVisibility(GONE);
			}
		});
		page.addView(menu, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
		goback.setVisibility(GONE);
		menu.setVisibility(GONE);
		// Height 0 with weight 1 lets the page take all the height the toolbar leaves.
		addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		LinearLayout bar = new LinearLayout(context);
		bar.setGravity(Gravity.CENTER_VERTICAL);
		forward = new ImageView(context);
		forward.setImageResource(R.drawable.forward_disabled);
		share = button(R.string.content_share);
		// The order fixes the indexes used below: 0 back, 1 forward, 2 reload, 3 share, 4 options.
		View[] tools = {button(R.string.content_go_back), forward, button(R.string.reload), share, button(R.string.content_options)};
		for (View tool : tools) {
			bar.addView(tool, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		tools[0].setOnClickListener(new BackButtonListener(this));
		forward.setOnClickListener(new ForwardButtonListener(this));
		tools[2].setOnClickListener(new RefreshButtonListener(this));
		tools[4].setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				ContentShowView.this.context.openOptionsMenu();
			}
		});
		toolbar = bar;
		addView(toolbar);
		progressDialog = LoadingDialog.createDialog(context);
		loadContent = new LoadContentRunnable(this);
		// The article's first entry is pushed before any navigation, so back() has a bottom entry
		// to return to.
		historyback.push(new HistoryEntry(link(url, NavID), true, false));
		this.context.reloadCallback = new ContentReloadCallback(this);
		this.context.menuController = new MenuController(this);
		progressDialog.show();
		new Thread(loadContent).start();
	}

	private Button button(int text) {
		Button button = new Button(getContext());
		button.setText(text);
		button.setAllCaps(false);
		return button;
	}

	/** The "reload:" link that loads the article's page of that url and navigation id. */
	public static String link(String url, String navId) {
		// Both parts are percent-encoded: link("a b", "7") gives "reload:?url=a%20b&navid=7".
		return "reload:?url=" + Uri.encode(url) + "&navid=" + Uri.encode(navId);
	}

	public void back() {
		// Moves the current entry to the forward stack and opens the one below it. It needs two
		// entries, because after popping the only one, peek throws EmptyStackException.
		historyforward.push(historyback.pop());
		open(historyback.peek());
	}

	public void forward() {
		if (!historyforward.isEmpty()) {
			// The same entry is copied to the back stack and removed from the forward stack,
			// becoming the current page; an empty forward stack does nothing.
			historyback.push(historyforward.peek());
			open(historyforward.pop());
		}
	}

	private void open(HistoryEntry entry) {
		// Web entries load their url straight into the web view and clear IsOrgURL, with no server
		// round trip.
		if (entry.web) {
			IsOrgURL = false;
			webView.loadUrl(entry.url);
			return;
		}
		// Other entries are reload links that resolve to the url and NavID that the loader reads.
		UrlActionResult page = ApiClient.resolveUrl(context, entry.url);
		url = page.url;
		NavID = page.navId;
		CurrentPage = 1;
		progressDialog.show();
		new Thread(loadContent).start();
	}

	/** Loads the article again from the server, past what the cache keeps. */
	public void refresh() {
		Refresh = "1";
		CurrentPage = 1;
		progressDialog.show();
		new Thread(loadContent).start();
	}

	/** The page as the web view shows it: the article's html in the reader's text size, mode and images. */
	public String getHtml() {
		TypedArray size = context.obtainStyledAttributes(prefs.getInt("txtSize", android.R.style.TextAppearance_Small),
				new int[] {android.R.attr.textSize});
		// Turns the style's text size in pixels into CSS pixels by dividing by density: 28 px at
		// density 2.0 becomes 14. The default of 14 passes through the same division.
		int px = Math.round(size.getDimensionPixelSize(0, 14) / getResources().getDisplayMetrics().density);
		size.recycle();
		// Night colours follow the NightMode field, not the preference that reloadMenu reads;
		// images are capped at the page width.
		StringBuilder html = new StringBuilder("<html><head><meta name=\"viewport\" content=\"width=device-width\"/><style>body{font-size:")
				.append(px).append("px;").append(NightMode ? "background:#111111;color:#BBBBBB;" : "").append("} img{max-width:100%;}</style></head><body>")
				.append(webcontent);
		// ShowImg defaults to 1, so images are shown unless the reader has stored 0; each one is
		// requested at the screen's width and placed after the text.
		if (prefs.getInt("ShowImg", 1) == 1) {
			// contentshowInfo must be set before this runs, or the loop has no images to read.
			for (String image : contentshowInfo.images) {
				html.append("<p><img src=\"").append(ApiClient.buildImageUrl(context, image, screenwidth, 0)).append("\"/></p>");
			}
		}
		return html.append("</body></html>").toString();
	}

	/** The reading options of the activity's menu, each titled with what it would switch to. */
	public void reloadMenu(boolean hasOrgUrl) {
		// mMenu must already be set; clearing first keeps items from piling up on each rebuild.
		mMenu.clear();
		mMenu.add(R.string.textsize).setOnMenuItemClickListener(new TextSizeMenuListener(this));
		// NightMode is read here with default false, NoOptimize with 0 and ShowImg with 1, the
		// same ShowImg default that getHtml uses.
		mMenu.add(prefs.getBoolean("NightMode", false) ? R.string.normalmode : R.string.nightmode).setOnMenuItemClickListener(new NightModeMenuListener(this));
		mMenu.add(prefs.getInt("NoOptimize", 0) == 0 ? R.string.remnomaloptimizeshow : R.string.nomaloptimizeshow)
				.setOnMenuItemClickListener(new NoOptimizeMenuListener(this));
		mMenu.add(prefs.getInt("ShowImg", 1) == 0 ? R.string.remshowimg : R.string.showimg).setOnMenuItemClickListener(new ShowImageMenuListener(this));
		// Open in browser appears only when the caller says an original url exists.
		if (hasOrgUrl) {
			mMenu.add(R.string.open_in_browser).setOnMenuItemClickListener(new OpenInBrowserMenuListener(this));
		}
		mMenu.add(R.string.close).setOnMenuItemClickListener(new CloseMenuListener(this));
	}

	/** A refused load, from the loading thread: the server's message with its actions and, unless noRetry, a reload. */
	public void GetActionDialog(Context context, ActionPage page) {
		// Clears the loading flag at once on the calling thread, before the dialog is shown.
		loading = false;
		CharSequence[] items = new CharSequence[page.actions.size() + (page.noRetry ? 1 : 2)];
		for (int i = 0; i < page.actions.size(); i++) {
			items[i] = page.actions.get(i).title;
		}
		if (!page.noRetry) {
			items[page.actions.size()] = context.getString(R.string.retry);
		}
		items[items.length - 1] = context.getString(R.string.cancel);
		// The builder is made here but shown by DialogShowRunnable through mHandler, so the dialog
		// appears on the handler's thread.
		mHandler.post(new DialogShowRunnable(this, new AlertDialog.Builder(context).setTitle(page.message)
				.setItems(items, new ContentActionDialogListener(this, page, context, items))));
	}
}
