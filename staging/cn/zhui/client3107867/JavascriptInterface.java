package cn.zhui.client3107867;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class JavascriptInterface {

	public JavascriptInterface(HtmlModeActivity activity) {
		throw new UnsupportedOperationException();
	}
}
