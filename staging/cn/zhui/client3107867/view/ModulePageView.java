package cn.zhui.client3107867.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.zhui.client3107867.BaseActivity;

import unnamed.ActionItem;
import unnamed.ActionPage;
import unnamed.ModuleRenderer;
import unnamed.ModuleResult;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ModulePageView extends LinearLayout {

	public ModulePageView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void setup(BaseActivity activity, ActionItem item, ModuleResult module) {
		throw new UnsupportedOperationException();
	}

	public void showActionPage(BaseActivity activity, ActionPage page) {
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(ModulePageView view) {
		throw new UnsupportedOperationException();
	}

	public static ModuleResult getModuleData(ModulePageView view) {
		throw new UnsupportedOperationException();
	}

	public static void setActionPage(ModulePageView view, ActionPage page) {
		throw new UnsupportedOperationException();
	}

	public static String getPageUrl(ModulePageView view) {
		throw new UnsupportedOperationException();
	}

	public static String getPageParams(ModulePageView view) {
		throw new UnsupportedOperationException();
	}

	public static View getContentView(ModulePageView view) {
		throw new UnsupportedOperationException();
	}

	public static WebView getWebView(ModulePageView view) {
		throw new UnsupportedOperationException();
	}

	public static ModuleRenderer getRenderer(ModulePageView view) {
		throw new UnsupportedOperationException();
	}

	public static View getPostView(ModulePageView view) {
		throw new UnsupportedOperationException();
	}

	public static View getErrorPostView(ModulePageView view) {
		throw new UnsupportedOperationException();
	}

	public static Dialog getLoadingDialog(ModulePageView view) {
		throw new UnsupportedOperationException();
	}

	public static Runnable getLoadRunnable(ModulePageView view) {
		throw new UnsupportedOperationException();
	}

	public static boolean isLoading(ModulePageView view) {
		throw new UnsupportedOperationException();
	}

	public static void setLoading(ModulePageView view, boolean loading) {
		throw new UnsupportedOperationException();
	}

	public static void renderResult(ModulePageView view) {
		throw new UnsupportedOperationException();
	}

	public static void refreshState(ModulePageView view) {
		throw new UnsupportedOperationException();
	}

	public static void reload(ModulePageView view) {
		throw new UnsupportedOperationException();
	}
}
