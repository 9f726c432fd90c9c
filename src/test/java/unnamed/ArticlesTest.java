/*
 * Drives the app's article, web and picture screens against the test server and checks both what
 * they show and how often the server was asked for each path. Most checks read the HTML last
 * handed to a WebView through loadDataWithBaseURL rather than rendered text. Because loading runs
 * in the background, every check goes through a polling wait: showing waits for page text, started
 * waits for the next screen an activity launches, and dialogSays waits for a showing alert. A
 * screen returned by started has been built and run through setup, so a test can go on tapping it
 * at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.ImageView;

import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.w3c.dom.Element;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.HtmlModeActivity;
import cn.zhui.client3107867.ImageViewDialogActivity;
import cn.zhui.client3107867.ImageViewerActivity;
import cn.zhui.client3107867.ShareActivity;
import cn.zhui.client3107867.main;
import cn.zhui.client3107867.view.ActionView;

/** Articles, html mode, the in-app web view, the image viewer, sharing. */
public class ArticlesTest extends ServerTest {

	/**
	 * Gives "" before any page is loaded, so the contains checks inside polling waits just stay
	 * false instead of throwing.
	 */
	private static String shown(WebView web) {
		return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	/**
	 * Takes the first WebView under the window's decor view and polls until its loaded HTML
	 * contains text; the view is returned so the caller can keep checking later pages in the same
	 * view.
	 */
	private static WebView showing(Activity activity, final String text) throws Exception {
		final WebView web = ContentPagesTest.find(activity.getWindow().getDecorView(), WebView.class);
		waitFor(new Condition() {
			public boolean holds() {
				return shown(web).contains(text);
			}
		});
		return web;
	}

	/**
	 * getNextStartedActivity consumes the intent it returns, so the one found is kept in a
	 * one-element array, which the anonymous Condition can write to although it only captures
	 * final locals.
	 */
	private static <T extends Activity> T started(final Activity from, Class<T> type) throws Exception {
		final Intent[] next = new Intent[1];
		waitFor(new Condition() {
			public boolean holds() {
				next[0] = shadowOf(from).getNextStartedActivity();
				return next[0] != null;
			}
		});
		// Comparing class names makes a wrong screen fail here with both names shown, before
		// buildActivity tries to start it.
		assertEquals(type.getName(), next[0].getComponent().getClassName());
		return Robolectric.buildActivity(type, next[0]).setup().get();
	}

	/**
	 * Requires the latest alert to be showing, so a dialog that was already dismissed with the
	 * same text does not satisfy the wait.
	 */
	private static void dialogSays(final String text) throws Exception {
		waitFor(new Condition() {
			public boolean holds() {
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				return dialog != null && dialog.isShowing() && StartTest.texts(dialog.getWindow().getDecorView()).contains(text);
			}
		});
	}

	@Test
	public void theArticleShowsItsTextAndTheTextSizeChoiceChangesThePageAndIsKept() throws Exception {
		BaseActivity discover = ContentPagesTest.open(home(), "Discover");
		BaseActivity garden = ContentPagesTest.open(discover, "Spring in the garden");
		WebView web = showing(garden, "Sow peas and beans");
		assertTrue(shown(web).contains("font-size:14px") && shown(web).contains("/images/garden-peas.png"));
		// The article is fetched exactly once with page 1, even though the test waited on it
		// several times.
		assertEquals(1, asked("/content/ContentShow.aspx?ZID=0&ActionID=0&Url=&ArticleID=garden&CurrentPage=1"));

		RoboMenu menu = new RoboMenu(garden);
		garden.onPrepareOptionsMenu(menu);
		// The fifth item of the prepared options menu is the browser entry; item 0 opens the text
		// size choice.
		assertEquals("Open in browser", menu.getItem(4).getTitle().toString());
		((RoboMenuItem) menu.getItem(0)).click();
		// Picking the third size re-renders the same WebView with font-size 22px in place of the
		// 14px it opened with.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertTrue(shown(web).contains("font-size:22px"));

		// A fresh screen for the same article opens at 22px, so the choice outlives the screen it
		// was made on.
		showing(ContentPagesTest.open(discover, "Spring in the garden"), "font-size:22px");
	}

	@Test
	public void theNextPageLinkLoadsPageTwoAndBackAndForwardWalkThePagesRead() throws Exception {
		BaseActivity garden = ContentPagesTest.open(ContentPagesTest.open(home(), "Discover"), "Spring in the garden");
		WebView web = showing(garden, "Next page");
		// Returning true means the app handles the reload: link itself instead of letting the
		// WebView navigate; page 2 then replaces page 1.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "reload:?navid=2"));
		showing(garden, "Water young plants");
		assertFalse(shown(web).contains("Sow peas"));

		ContentPagesTest.tap(garden, garden.getString(R.string.content_go_back));
		showing(garden, "Sow peas");
		// The first ImageView under base_content serves here as the forward control.
		ContentPagesTest.find(garden.findViewById(R.id.base_content), android.widget.ImageView.class).performClick();
		showing(garden, "Water young plants");
		// The page-2 URL has been requested twice, once by the link and once by the forward step,
		// so going forward fetches the page again.
		assertEquals(2, asked("/content/ContentShow.aspx?ZID=0&ActionID=0&Url=&ArticleID=garden&CurrentPage=1&NoOptimize=0&NavID=2"));
	}

	@Test
	public void aFailedArticleLoadOffersRetryAndAnUnknownArticleTheServersMessage() throws Exception {
		main home = home();
		BaseActivity discover = ContentPagesTest.open(home, "Discover");
		// Stopping the server before the open makes the article load fail; restarting it before
		// the retry click lets the same screen load the page.
		server.stop();
		BaseActivity hours = ContentPagesTest.open(discover, "Opening hours");
		AlertDialog error = ContentPagesTest.dialogWith(DialogInterface.BUTTON_POSITIVE);
		assertEquals(hours.getString(R.string.retry), error.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		startServer();
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		showing(hours, "Monday to Saturday");

		ActionItem old = new ActionItem();
		old.type = 10;
		old.pageType = BaseActivity.PAGE_CONTENT;
		old.actionParam = "ArticleID=old";
		// The action targets an article id the server does not know; the started screen then shows
		// the server's message in a dialog that has a list view.
		ActionDispatcher.launchAction(home, old, null);
		started(home, BaseActivity.class);
		waitFor(new Condition() {
			public boolean holds() {
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				return dialog != null && dialog.isShowing() && dialog.getListView() != null
						&& StartTest.texts(dialog.getWindow().getDecorView()).contains("There is no such article");
			}
		});
	}

	@Test
	public void theViewerShowsTheServersPicturesAndPagesBetweenThemAndTheDialogShowsTheCover() throws Exception {
		BaseActivity discover = ContentPagesTest.open(home(), "Discover");
		ContentPagesTest.tap(discover, "Garden pictures");
		ImageViewerActivity viewer = started(discover, ImageViewerActivity.class);
		// The viewer's HTML holds the first picture's path, and its counter reads 1 of 3.
		showing(viewer, "/images/garden-beds.png");
		assertTrue(StartTest.texts(viewer.getWindow().getDecorView()).contains("1 / 3"));
		ContentPagesTest.tap(viewer, "Next");
		showing(viewer, "Tools of the month");
		ContentPagesTest.tap(viewer, "Previous");
		showing(viewer, "Raised beds");
		// Paging Next and Previous reuses the list fetched once.
		assertEquals(1, asked("/content/ImageList.aspx?SourceID=garden"));

		BaseActivity form = ContentPagesTest.open(discover, "Feedback form");
		// Taps the first ImageView inside the first ActionView of the feedback form, which starts
		// the cover dialog screen.
		ContentPagesTest.find(ContentPagesTest.find(form.getWindow().getDecorView(), ActionView.class), ImageView.class).performClick();
		final ImageViewDialogActivity cover = started(form, ImageViewDialogActivity.class);
		waitFor(new Condition() {
			public boolean holds() {
				return StartTest.texts(cover.getWindow().getDecorView()).contains("Garden pictures");
			}
		});
		// By this point the cover picture's path has been requested twice.
		assertEquals(2, asked("/images/garden-beds.png"));
		cover.findViewById(R.id.image_dialog_image).performClick();
		// Tapping the cover opens the viewer for the same source id.
		assertEquals("garden", started(cover, ImageViewerActivity.class).getIntent().getStringExtra("SourceID"));
	}

	@Test
	public void sharingSaysTheChatAppIsMissing() throws Exception {
		BaseActivity discover = ContentPagesTest.open(home(), "Discover");
		ContentPagesTest.tap(discover, "Tell a friend");
		// Both share paths end in the app's own not-installed message, one straight from the page
		// and one through the share screen.
		dialogSays(discover.getString(R.string.toast_wechat_not_install));

		BaseActivity garden = ContentPagesTest.open(discover, "Spring in the garden");
		showing(garden, "Sow peas");
		ContentPagesTest.tap(garden, garden.getString(R.string.content_share));
		ShareActivity share = started(garden, ShareActivity.class);
		assertTrue(StartTest.texts(share.getWindow().getDecorView()).contains("Spring in the garden"));
		ContentPagesTest.tap(share, share.getString(R.string.share_to_chat));
		dialogSays(share.getString(R.string.toast_wechat_not_install));
	}

	@Test
	public void theWebViewShowsAScriptAlertAndHtmlModeLoadsItsPageFromTheServer() throws Exception {
		BaseActivity visit = ContentPagesTest.open(ContentPagesTest.open(home(), "Discover"), "Visit us");
		WebView web = ContentPagesTest.find(visit.findViewById(R.id.base_content), WebView.class);
		assertEquals(app.getString(R.string.server_url) + "/web/visit", shadowOf(web).getLastLoadedUrl());
		// The JsResult receiver does nothing; only the alert dialog the chrome client shows is
		// checked.
		shadowOf(web).getWebChromeClient().onJsAlert(web, shadowOf(web).getLastLoadedUrl(), "See you soon", new JsResult(new JsResult.ResultReceiver() {
			public void onJsResultComplete(JsResult result) {
			}
		}));
		dialogSays("See you soon");
		// The request: link carries an encoded server path; the wait succeeds once the server has
		// stored item 35 among the logged-in user's favourites.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "request:?url=%2Fweshop%2Fitem%2FWsUserFavAdd.aspx%3FItemId%3D35&resultaction=reload");
		waitFor(() -> server.state.user(UrlBuilder.loginStr).favorites.contains("35"));

		((Element) server.state.section("Home").getElementsByTagName("HomeUrl").item(0)).setTextContent("/web/home");
		final HtmlModeActivity html = started(home(), HtmlModeActivity.class);
		waitFor(new Condition() {
			public boolean holds() {
				return html.webView != null && shadowOf(html.webView).getLastLoadedUrl() != null;
			}
		});
		String page = shadowOf(html.webView).getLastLoadedUrl();
		assertEquals(app.getString(R.string.server_url) + "/web/home", page);
		// Fetches the loaded URL directly to check the server really serves that page.
		assertTrue(new String(new URL(page).openStream().readAllBytes(), "UTF-8").contains("Offers of the week"));
		assertEquals(View.VISIBLE, HtmlModeActivity.getPopupView(html).getVisibility());
		assertEquals(1, asked("/images/adv.png"));

		View bar = HtmlModeActivity.getTitleBar(html);
		// A drag of 60 pixels downward on the title bar must hide the toolbar.
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 160, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 160, 0));
		assertEquals(View.GONE, HtmlModeActivity.getToolbar(html).getVisibility());
	}
}
