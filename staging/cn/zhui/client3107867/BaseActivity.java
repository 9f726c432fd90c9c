package cn.zhui.client3107867;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.SlidingDrawer;

import cn.zhui.client3107867.component.SlidingLayout;

import unnamed.ActionItem;
import unnamed.ContentShowInfo;
import unnamed.HtmlPageData;
import unnamed.ImageLoader;
import unnamed.ListResult;
import unnamed.PersonPageResult;
import unnamed.UserInfo;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class BaseActivity extends Activity {

	public ActionItem actionItem;
	public PageParams params;
	public UserInfo userInfo;
	public Handler handler;
	public ImageLoader imageLoader;
	public Bitmap defaultImage;
	public int screenWidth;
	public SlidingDrawer toolbar;
	public View overlayView;
	public SlidingLayout touchLayout;

	/** What the screen was opened for, as its views read it. */
	public static class PageParams {
		public String id;
	}

	public void setHeaderTitle(String title, String subtitle) {
		throw new UnsupportedOperationException();
	}

	public void selectItem(int position, boolean animate) {
		throw new UnsupportedOperationException();
	}

	public void hideKeyboard() {
		throw new UnsupportedOperationException();
	}

	public void onTouchContent() {
		throw new UnsupportedOperationException();
	}

	public void showContent(ContentShowInfo info) {
		throw new UnsupportedOperationException();
	}

	public void updatePageData(HtmlPageData data) {
		throw new UnsupportedOperationException();
	}

	public void renderPage(PersonPageResult result) {
		throw new UnsupportedOperationException();
	}

	public void applyResult(ListResult result) {
		throw new UnsupportedOperationException();
	}

	public void dismissProgress() {
		throw new UnsupportedOperationException();
	}

	public static void setProgressVisible(BaseActivity activity, boolean visible) {
		throw new UnsupportedOperationException();
	}

	public static void setProgress(BaseActivity activity, int progress) {
		throw new UnsupportedOperationException();
	}
}
