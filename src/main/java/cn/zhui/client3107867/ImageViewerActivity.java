/*
 * onCreate wires the screen, then starts ViewerLoadTask with the "SourceID" extra. showImages
 * replaces the picture list and opens its first entry. show is the single path that changes the
 * page: it bounds-checks the index, records it in current, updates the counter and renders the
 * picture as a small HTML page in the WebView. The previous and next buttons just call show with
 * current minus or plus one.
 */
package cn.zhui.client3107867;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewerMenuToggleClickListener;
import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.ErrorWebViewClient;
import unnamed.ViewerFinishClickListener;
import unnamed.ImageListAdapter;
import unnamed.ProgressChromeClient;
import unnamed.UrlBuilder;
import unnamed.ViewerFocusTouchListener;
import unnamed.ViewerLoadTask;
import unnamed.ViewerTouchListener;
import unnamed.XmlNode;

/**
 * The pictures of an action (type 11, or a picture set's "SourceID"): one at a time with its title,
 * paged with previous and next, and a menu to go home or load the pictures again.
 */
public class ImageViewerActivity extends Activity {

	public ActionMenu menu;
	private String sourceId;
	private WebView webView;
	private TextView counter;
	/**
	 * Empty until showImages runs, so before then show rejects every index and the paging buttons
	 * do nothing.
	 */
	private List<XmlNode> images = new ArrayList<XmlNode>();
	private int current;

	/** The viewer's slide-out menu. */
	public static class ActionMenu {

		private final View list;

		ActionMenu(View list) {
			this.list = list;
		}

		public void toggle() {
			// Anything not VISIBLE, INVISIBLE included, becomes VISIBLE, and VISIBLE becomes GONE.
			list.setVisibility(list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		}

		public void hide() {
			list.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewer);
		sourceId = getIntent().getStringExtra("SourceID");
		findViewById(R.id.viewer_close).setOnClickListener(new ViewerFinishClickListener(this));
		findViewById(R.id.viewer_actions).setOnClickListener(new ViewerMenuToggleClickListener(this));
		webView = (WebView) findViewById(R.id.viewer_web);
		webView.setWebViewClient(new ErrorWebViewClient(this));
		webView.setWebChromeClient(new ProgressChromeClient(this));
		webView.setOnTouchListener(new ViewerFocusTouchListener(this));
		ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
		// Two menu entries whose only set field is the action type, 100 and 105.
		for (int type : new int[] {100, 105}) {
			ActionItem action = new ActionItem();
			action.type = type;
			actions.add(action);
		}
		ListView list = (ListView) findViewById(R.id.viewer_menu);
		list.setAdapter(new ImageListAdapter(this, this, actions));
		menu = new ActionMenu(list);
		counter = (TextView) findViewById(R.id.viewer_counter);
		findViewById(R.id.viewer_bar).setOnTouchListener(new ViewerTouchListener(this));
		// At the first or last picture show rejects the index, so paging stops there instead of
		// wrapping.
		findViewById(R.id.viewer_previous).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				show(current - 1);
			}
		});
		findViewById(R.id.viewer_next).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				show(current + 1);
			}
		});
		new ViewerLoadTask(this, sourceId).execute();
	}

	/** The loaded picture set: its title and its first picture. */
	public void showImages(XmlNode set) {
		((TextView) findViewById(R.id.viewer_title)).setText(set.getString("Title"));
		// If the set has no pictures, show(0) returns early and the counter and page keep what
		// they showed.
		images = set.get("Images").getList("Image");
		show(0);
	}

	private void show(int index) {
		if (index < 0 || index >= images.size()) {
			return;
		}
		current = index;
		XmlNode image = images.get(index);
		// The counter is one-based: index 2 of 5 pictures reads "3 / 5".
		counter.setText((index + 1) + " / " + images.size());
		String html = "<html><body style=\"margin:0;background:#000;color:#fff;text-align:center\"><img style=\"max-width:100%\" src=\""
				+ ApiClient.buildImageUrl(this, image.getString("Url"), 0) + "\"/><p>" + image.getString("Title") + "</p></body></html>";
		// Using the server's base URL lets relative references in the page resolve against it.
		webView.loadDataWithBaseURL(UrlBuilder.getBaseUrl(this, ""), html, "text/html", "utf-8", null);
	}

	public static String getSourceId(ImageViewerActivity activity) {
		return activity.sourceId;
	}
}
