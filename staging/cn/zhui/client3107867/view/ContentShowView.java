package cn.zhui.client3107867.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.zhui.client3107867.BaseActivity;

import java.util.Stack;

import unnamed.ActionItem;
import unnamed.ActionPage;
import unnamed.ContentShowInfo;
import unnamed.HistoryEntry;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ContentShowView extends LinearLayout {

	public BaseActivity context;
	public ActionItem ai;
	public ContentShowInfo contentshowInfo;
	public Runnable loadContent;
	public Handler mHandler;
	public Dialog progressDialog;
	public AlertDialog dialog;
	public SharedPreferences p;
	public WebView webView;
	public StringBuilder webcontent;
	public Stack<HistoryEntry> historyback;
	public Stack<HistoryEntry> historyforward;
	public Menu mMenu;
	public View toolbar;
	public View menu;
	public View goback;
	public ImageView forward;
	public String url;
	public String webUrl;
	public String OrgURL;
	public String NavID;
	public String Refresh;
	public int CurrentPage;
	public int screenwidth;
	public int screenHeight;
	public int webviewtool_y;
	public float x1;
	public float x2;
	public boolean loading;
	public boolean NightMode;
	public boolean IsOrgURL;
	public boolean canscroll;
	public boolean change;

	public ContentShowView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void back() {
		throw new UnsupportedOperationException();
	}

	public void forward() {
		throw new UnsupportedOperationException();
	}

	public void refresh() {
		throw new UnsupportedOperationException();
	}

	public String getHtml() {
		throw new UnsupportedOperationException();
	}

	public void reloadMenu(boolean hasOrgUrl) {
		throw new UnsupportedOperationException();
	}

	public void GetActionDialog(Context context, ActionPage page) {
		throw new UnsupportedOperationException();
	}
}
