package cn.zhui.client3107867.view;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.Stack;

import unnamed.HistoryEntry;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class InnerWebView extends WebView {

	public Activity context;
	public Handler mHandler;
	public ValueCallback<Uri> mUploadMessage;
	public Stack<HistoryEntry> historyback;
	public String OrgTitle;

	public InnerWebView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}
}
