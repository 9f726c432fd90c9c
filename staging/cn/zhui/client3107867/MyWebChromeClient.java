package cn.zhui.client3107867;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class MyWebChromeClient extends WebChromeClient {

	public MyWebChromeClient(WebChromeClient client) {
		throw new UnsupportedOperationException();
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg) {
		throw new UnsupportedOperationException();
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
		throw new UnsupportedOperationException();
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
		throw new UnsupportedOperationException();
	}
}
