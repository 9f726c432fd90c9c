package cn.zhui.client3107867.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.zhui.client3107867.BaseActivity;

import java.util.Stack;

import unnamed.ActivityResultCallback;
import unnamed.ApiClient;
import unnamed.DownloadConfirmListener;
import unnamed.HistoryEntry;
import unnamed.InnerWebChromeClient;
import unnamed.InnerWebViewClient;

/**
 * A web page in the app (an action of page type PAGE_WEB, whose SourceID is the page's url): the
 * page's script alerts and file choosers, downloads after a question, its title in the frame's
 * header and its loading progress in the frame's progress bar.
 */
public class InnerWebView extends WebView {

	public BaseActivity context;
	public Handler mHandler;
	public ValueCallback<Uri> mUploadMessage;
	public Stack<HistoryEntry> historyback = new Stack<HistoryEntry>();
	public String OrgTitle = "";

	public InnerWebView(Context context) {
		super(context);
		this.context = (BaseActivity) context;
		mHandler = new Handler();
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new InnerWebViewClient(this));
		setWebChromeClient(new InnerWebChromeClient(this, new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The frame's bar shows until progress reaches 100.
				BaseActivity.setProgressVisible(InnerWebView.this.context, newProgress < 100);
			}
		}));
		setDownloadListener(new DownloadConfirmListener(this));
		this.context.activityResultCallback = new ActivityResultCallback() {
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				// Request code 1 is the file chooser. The page's callback gets the picked uri, or
				// null on cancel or missing data, and is answered once and then cleared.
				if (requestCode == 1 && mUploadMessage != null) {
					mUploadMessage.onReceiveValue(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
					mUploadMessage = null;
				}
			}
		};
		// Network images are blocked from the start.
		getSettings().setBlockNetworkImage(true);
		// Loaded last, after the clients are set, so the first page's events reach them.
		loadUrl(ApiClient.resolveUrl(context, this.context.actionItem.sourceId, 0));
	}
}
