/*
 * Drives the app's content screens under Robolectric, starting from the home page and checking
 * what each screen shows and which requests reached the server. The static helpers are shared with
 * the other test classes: tap idles the main looper and clicks a view found by its text, open taps
 * and then builds whatever activity the tap started, dialogWith polls for the front alert dialog,
 * and find walks a view tree by type. The row readers render every adapter position into a fresh
 * view and collect its texts, so assertions see all loaded rows rather than only those laid out on
 * screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.OptionListActivity;
import cn.zhui.client3107867.main;
import cn.zhui.client3107867.view.BaseMenuBar;
import cn.zhui.client3107867.view.CListFullView;
import cn.zhui.client3107867.view.CListGridImgTxtView;
import cn.zhui.client3107867.view.CListGridView;
import cn.zhui.client3107867.view.MListView;
import cn.zhui.client3107867.view.ModulePageView;

/** The module page, the news list, the lists and the grids, each from the home page. */
public class ContentPagesTest extends ServerTest {

	static void tap(Activity activity, String text) {
		// Running the queued main-thread work first lets views added by posted callbacks be found
		// by the search below.
		shadowOf(Looper.getMainLooper()).idle();
		View view = StartTest.find(activity.getWindow().getDecorView(), text);
		// A missing view fails with the searched text as the message.
		assertNotNull(text, view);
		view.performClick();
	}

	/** Taps text and opens the screen that the tap starts, once its task has loaded it. */
	static BaseActivity open(final Activity from, String text) throws Exception {
		tap(from, text);
		// Polls with peek, which leaves the intent queued; the next line takes it off, so a later
		// open from the same activity sees only newer starts.
		waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		// setup runs the built screen through create, start and resume before it is returned, so
		// its views exist for the caller.
		return Robolectric.buildActivity(BaseActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
	}

	/** The dialog in front with that button shown, once it shows; the home page's update notice does not count. */
	static AlertDialog dialogWith(final int button) throws Exception {
		// String.valueOf turns a missing title into the text null, so an untitled dialog passes
		// the title check; requiring a visible button skips dialogs that lack that button.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& ShadowAlertDialog.getLatestAlertDialog().getButton(button) != null && ShadowAlertDialog.getLatestAlertDialog().getButton(button).getVisibility() == View.VISIBLE
				&& !String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()).equals(RuntimeEnvironment.getApplication().getString(R.string.update_title)));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Depth-first search in child order that checks the given view itself before its children,
	 * returning the first match or null when none exists.
	 */
	static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		// The instanceof test in the loop condition ends the loop at once for leaf views.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Counts every position the list's adapter holds, not just visible rows, and one row may add
	 * several strings, since each row's whole view is passed to StartTest.texts.
	 */
	private static List<String> titles(MListView list) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < MListView.getListAdapter(list).getCount(); i++) {
			titles.addAll(StartTest.texts(MListView.getListAdapter(list).getView(i, null, list)));
		}
		return titles;
	}

	@Test
	public void anItemWithChildrenOpensItsModulePageWhoseHtmlChildShowsInTheWebView() throws Exception {
		BaseActivity discover = open(home(), "Discover");

		assertTrue(StartTest.texts(discover.getWindow().getDecorView()).contains("Shop news"));
		// The parent of the label is the element whose background must turn into a bitmap once the
		// image arrives; the check after it expects that image to be fetched exactly once.
		final View content = (View) StartTest.find(discover.getWindow().getDecorView(), "About the shop").getParent();
		waitFor(() -> content.getBackground() instanceof BitmapDrawable);
		assertEquals(1, asked("/images/discover-background.png"));

		BaseActivity about = open(discover, "About the shop");
		// The module page view is taken as the first child of base_content.
		WebView web = ModulePageView.getWebView((ModulePageView) ((ViewGroup) about.findViewById(R.id.base_content)).getChildAt(0));
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("A family shop since 1990."));
		assertEquals(View.VISIBLE, web.getVisibility());
		// Calls the page's WebViewClient directly with an actiongroup url; the wait then expects a
		// list dialog whose second entry, at index 1, is Garden tools.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "actiongroup:7");
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().getListView() != null
				&& "Garden tools".equals(ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(1).toString()));
	}

	@Test
	public void aFailedReloadOffersRetryWhichLoadsThePageAgain() throws Exception {
		BaseActivity discover = open(home(), "Discover");
		// With the server down, the refresh from the menu must fail and show a dialog whose
		// positive button is labelled retry.
		server.stop();
		tap(discover, discover.getString(R.string.menu));
		tap(discover, discover.getString(R.string.menubar__refresh));
		AlertDialog error = dialogWith(DialogInterface.BUTTON_POSITIVE);
		assertEquals(discover.getString(R.string.retry), error.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

		// The server comes back before retry is pressed, so the reload can succeed; the wait needs
		// asked to report exactly one module page request at that point, and the screen must still
		// be open afterwards.
		startServer();
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> asked("/module/ModulePage") == 1);
		assertFalse(discover.isFinishing());
	}

	@Test
	public void theMenusManageEntryOpensTheOptions() throws Exception {
		main activity = home();
		// No wait follows the second tap: the started intent is read straight away and only its
		// target class is checked.
		tap(activity, activity.getString(R.string.menu));
		tap(activity, activity.getString(R.string.menubar__moduleadmin));
		assertEquals(OptionListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theNewsListShowsItsFirstPageLoadsTheLastOnDemandAndARowOpensItsAction() throws Exception {
		final MListView list = find(open(open(home(), "Discover"), "Shop news").getWindow().getDecorView(), MListView.class);
		List<String> titles = titles(list);
		// The first page gives 20 titles, matching PageSize=20 in the one request checked below.
		assertEquals(20, titles.size());
		assertEquals("Spring hours", titles.get(0));
		assertEquals(1, asked("/content/NewsList.aspx?ListID=news&CurrentPage=1&PageSize=20"));

		// Asks for more directly: the second page is a short one of 5, taking the count from 20 to
		// 25, and lastPage is then set.
		MListView.getListView(list).startLoadMore();
		waitFor(() -> titles(list).size() == 25);
		assertEquals("Year in review", titles(list).get(24));
		assertTrue(MListView.getListView(list).lastPage);
		// A further load-more once lastPage is set must send nothing, so NewsList is still asked
		// for only twice.
		MListView.getListView(list).startLoadMore();
		assertEquals(2, asked("/content/NewsList"));

		// A freshly rendered row handles the click itself, and the action it starts is read from
		// the list's activity.
		MListView.getListAdapter(list).getView(0, null, list).performClick();
		assertEquals("http://www.example.com/news/1", shadowOf(MListView.getActivity(list)).getNextStartedActivity().getDataString());
	}

	@Test
	public void anUnknownNewsListShowsTheServersRefusal() throws Exception {
		main home = home();
		ActionItem news = new ActionItem();
		// The action is built and launched by hand rather than tapped; the wait below nests
		// dialogWith, which has its own wait, and the last check expects that no screen was
		// started.
		news.type = 222;
		news.actionParam = "ListID=old";
		ActionDispatcher.launchAction(home, news, null);
		waitFor(() -> StartTest.texts(dialogWith(DialogInterface.BUTTON_NEGATIVE).getWindow().getDecorView()).contains("There is no such list"));
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	/**
	 * Reads the wrapped adapter when the list has header or footer views, so only data rows are
	 * collected; a list without an adapter yields an empty list.
	 */
	private static List<String> shown(ListView list) {
		List<String> texts = new ArrayList<String>();
		if (list.getAdapter() != null) {
			ListAdapter rows = list.getAdapter() instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter();
			for (int i = 0; i < rows.getCount(); i++) {
				texts.addAll(StartTest.texts(rows.getView(i, null, list)));
			}
		}
		return texts;
	}

	/** The images of a grid's cells, by name. */
	private static List<String> cells(GridView grid) {
		List<String> names = new ArrayList<String>();
		// Each cell's tag holds its image url; the name is the text between /images/ (eight
		// characters, hence + 8) and .png, so a tag ending in /images/rake.png gives rake.
		for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
			String url = (String) grid.getAdapter().getView(i, null, grid).getTag();
			names.add(url.substring(url.indexOf("/images/") + 8, url.indexOf(".png")));
		}
		return names;
	}

	private static void scrollToEnd(AbsListView list) {
		// Reads the list's private scroll listener and calls it directly: first visible 3 plus 4
		// visible equals the total of 7, so the listener sees the end of the list without any
		// layout.
		AbsListView.OnScrollListener listener = ReflectionHelpers.getField(list, "mOnScrollListener");
		listener.onScroll(list, 3, 4, 7);
	}

	@Test
	public void theFullListAndTheCatalogueLoadTheirNextPageAtTheEnd() throws Exception {
		BaseActivity home = open(home(), "Discover");
		BaseActivity products = open(home, "All products");
		final ListView list = CListFullView.getListView((CListFullView) hosted(products));
		// The sizes here count texts, not rows.
		waitFor(() -> shown(list).size() == 10);
		assertEquals("[Garden rake, Steel, 14 teeth, Spade, Ash handle]", shown(list).subList(0, 4).toString());
		// Reaching the end loads page 2, taking the count from 10 to 16, with one request for
		// CurrentPage=2.
		scrollToEnd(list);
		waitFor(() -> shown(list).size() == 16);
		assertTrue(shown(list).containsAll(Arrays.asList("Frying pan", "Teapot")));
		assertEquals(1, asked("/content/List.aspx?ListID=products&Keyword=&CurrentPage=2"));
		// Calls the menu bar's refresh listener directly; the count falling back to 10 shows a
		// refresh replaces the loaded pages rather than adding to them.
		BaseMenuBar.getRefreshListener((BaseMenuBar) products.findViewById(R.id.base_menubar)).onRefresh();
		waitFor(() -> shown(list).size() == 10);

		// The catalogue's list grows from 5 to 7 texts when its end is reached.
		final ListView catalogue = CListGridImgTxtView.getRefreshView((CListGridImgTxtView) hosted(open(home, "Catalogue")));
		waitFor(() -> shown(catalogue).size() == 5);
		assertEquals("Winter coat", shown(catalogue).get(0));
		scrollToEnd(catalogue);
		waitFor(() -> shown(catalogue).size() == 7);
		assertEquals("Sandals", shown(catalogue).get(6));
	}

	@Test
	public void aRemovedFavouriteIsGoneOnTheServerAndOnReload() throws Exception {
		BaseActivity home = open(home(), "Discover");
		final ListView list = (ListView) open(home, "My favourites").findViewById(R.id.clist_list);
		// Each favourite shows three texts: name, price and the remove label.
		assertEquals("[Garden rake, 12.50, Remove, Kettle, 24.00, Remove, Wool scarf, 18.90, Remove]", shown(list).toString());

		ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		// Clicks remove on a freshly rendered row 1, the second favourite, then confirms; the
		// count drops from 9 texts to 6, and the user's favourite ids on the server lose that
		// item.
		rows.getView(1, null, list).findViewById(R.id.favorite_remove).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> shown(list).size() == 6);
		assertEquals("[21, 48]", server.state.user(UrlBuilder.loginStr).favorites.toString());

		// Reopening fetches the list again, which must also leave the removed item out.
		ListView again = (ListView) open(home, "My favourites").findViewById(R.id.clist_list);
		assertEquals("[Garden rake, 12.50, Remove, Wool scarf, 18.90, Remove]", shown(again).toString());
	}

	@Test
	public void gridsShowTheirCellsTagsFilterThemAndGroupsOpen() throws Exception {
		BaseActivity home = open(home(), "Discover");
		CListGridView photos = (CListGridView) hosted(open(home, "Photo grid"));
		final GridView grid = CListGridView.getGridView(photos);
		waitFor(() -> cells(grid).size() == 6);
		assertEquals("[rake, spade, can, shears, pan, kettle]", cells(grid).toString());
		GridView tags = (GridView) photos.findViewById(R.id.grid_tags);
		// Clicks the title in the third tag cell, index 2, which swaps the six cells for the four
		// of the kitchen group and asks for GroupID=kitchen once.
		tags.getAdapter().getView(2, null, tags).findViewById(R.id.row_title).performClick();
		waitFor(() -> cells(grid).size() == 4);
		assertEquals("[pan, kettle, knife, teapot]", cells(grid).toString());
		assertTrue(asked("/content/List.aspx?GroupID=kitchen") == 1);

		final GridView departments = CListGridView.getGridView((CListGridView) hosted(open(home, "Departments")));
		waitFor(() -> cells(departments).size() == 2);
		assertEquals("[garden, kitchen]", cells(departments).toString());
		// Clicking the first group cell replaces the two groups with that group's four items.
		departments.getAdapter().getView(0, null, departments).performClick();
		waitFor(() -> cells(departments).size() == 4);
		assertEquals("[rake, spade, can, shears]", cells(departments).toString());
	}

	@Test
	public void aRefusedListOffersRetryAndAFailedLoadRetriesOnceTheServerIsBack() throws Exception {
		// A bare Activity is the launcher here, so only the dispatcher's own start is recorded.
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		ActionItem item = new ActionItem();
		item.type = 10;
		item.pageType = BaseActivity.PAGE_GRID;
		item.actionParam = "ListID=shoes";
		ActionDispatcher.launchAction(from, item, null);
		// The started screen is built but not kept; only its dialog is checked: a refusal titled
		// with the server's message, whose list has Retry as its first entry.
		Robolectric.buildActivity(BaseActivity.class, shadowOf(from).getNextStartedActivity()).setup();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
		AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("There is no list shoes", shadowOf(refused).getTitle().toString());
		assertEquals("Retry", refused.getListView().getAdapter().getItem(0).toString());

		// The same item is reused with another list and the server stopped, so the load fails with
		// a dialog that has a positive button.
		server.stop();
		item.actionParam = "ListID=photos";
		ActionDispatcher.launchAction(from, item, null);
		BaseActivity grid = Robolectric.buildActivity(BaseActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE) != null);
		// Restarting before the click lets the retry load the six cells.
		startServer();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		final GridView cells = CListGridView.getGridView((CListGridView) hosted(grid));
		waitFor(() -> cells(cells).size() == 6);
	}
}
