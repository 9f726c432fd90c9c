package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.main;
import cn.zhui.client3107867.view.BaseMenuBar;
import cn.zhui.client3107867.view.CListFullView;
import cn.zhui.client3107867.view.CListGridImgTxtView;
import cn.zhui.client3107867.view.CListGridView;

/** Jobs 7 and 8: the lists (full list, favourites) and the grids, opened from the home page. */
public class ListsAndGridsTest extends ServerTest {

	private main home() throws Exception {
		final main home = Robolectric.buildActivity(main.class).setup().get();
		waitFor(() -> main.getActionPage(home) != null);
		return home;
	}

	/** Taps the home row of that title and shows the screen it starts. */
	private BaseActivity open(final Activity from, String title) throws Exception {
		ListView items = main.getListView((main) from);
		for (int i = 0; i < items.getAdapter().getCount(); i++) {
			View row = items.getAdapter().getView(i, null, items);
			if (StartTest.texts(row).contains(title)) {
				row.performClick();
			}
		}
		waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		return Robolectric.buildActivity(BaseActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
	}

	private static View hosted(BaseActivity activity) {
		return ((ViewGroup) activity.findViewById(R.id.base_content)).getChildAt(0);
	}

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
		for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
			String url = (String) grid.getAdapter().getView(i, null, grid).getTag();
			names.add(url.substring(url.indexOf("/images/") + 8, url.indexOf(".png")));
		}
		return names;
	}

	private static void scrollToEnd(AbsListView list) {
		AbsListView.OnScrollListener listener = ReflectionHelpers.getField(list, "mOnScrollListener");
		listener.onScroll(list, 3, 4, 7);
	}

	@Test
	public void theFullListAndTheCatalogueLoadTheirNextPageAtTheEnd() throws Exception {
		main home = home();
		BaseActivity products = open(home, "All products");
		final ListView list = CListFullView.getListView((CListFullView) hosted(products));
		waitFor(() -> shown(list).size() == 10);
		assertEquals("[Garden rake, Steel, 14 teeth, Spade, Ash handle]", shown(list).subList(0, 4).toString());
		scrollToEnd(list);
		waitFor(() -> shown(list).size() == 16);
		assertTrue(shown(list).containsAll(Arrays.asList("Frying pan", "Teapot")));
		assertTrue(server.requests.get(server.requests.size() - 1).contains("ListID=products&Keyword=&CurrentPage=2"));
		BaseMenuBar.getRefreshListener((BaseMenuBar) products.findViewById(R.id.base_menubar)).onRefresh();
		waitFor(() -> shown(list).size() == 10);

		final ListView catalogue = CListGridImgTxtView.getRefreshView((CListGridImgTxtView) hosted(open(home, "Catalogue")));
		waitFor(() -> shown(catalogue).size() == 5);
		assertEquals("Winter coat", shown(catalogue).get(0));
		scrollToEnd(catalogue);
		waitFor(() -> shown(catalogue).size() == 7);
		assertEquals("Sandals", shown(catalogue).get(6));
	}

	@Test
	public void aRemovedFavouriteIsGoneOnTheServerAndOnReload() throws Exception {
		main home = home();
		final ListView list = (ListView) open(home, "My favourites").findViewById(R.id.clist_list);
		assertEquals("[Garden rake, 12.50, Remove, Kettle, 24.00, Remove, Wool scarf, 18.90, Remove]", shown(list).toString());

		ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		rows.getView(1, null, list).findViewById(R.id.favorite_remove).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> shown(list).size() == 6);
		assertEquals("[21, 48]", server.state.user(UrlBuilder.loginStr).favorites.toString());

		ListView again = (ListView) open(home, "My favourites").findViewById(R.id.clist_list);
		assertEquals("[Garden rake, 12.50, Remove, Wool scarf, 18.90, Remove]", shown(again).toString());
	}

	@Test
	public void gridsShowTheirCellsTagsFilterThemAndGroupsOpen() throws Exception {
		main home = home();
		CListGridView photos = (CListGridView) hosted(open(home, "Photo grid"));
		final GridView grid = CListGridView.getGridView(photos);
		waitFor(() -> cells(grid).size() == 6);
		assertEquals("[rake, spade, can, shears, pan, kettle]", cells(grid).toString());
		GridView tags = (GridView) photos.findViewById(R.id.grid_tags);
		tags.getAdapter().getView(2, null, tags).findViewById(R.id.row_title).performClick();
		waitFor(() -> cells(grid).size() == 4);
		assertEquals("[pan, kettle, knife, teapot]", cells(grid).toString());
		assertTrue(asked("/content/List.aspx?GroupID=kitchen") == 1);

		final GridView departments = CListGridView.getGridView((CListGridView) hosted(open(home, "Departments")));
		waitFor(() -> cells(departments).size() == 2);
		assertEquals("[garden, kitchen]", cells(departments).toString());
		departments.getAdapter().getView(0, null, departments).performClick();
		waitFor(() -> cells(departments).size() == 4);
		assertEquals("[rake, spade, can, shears]", cells(departments).toString());
	}

	@Test
	public void aRefusedListOffersRetryAndAFailedLoadRetriesOnceTheServerIsBack() throws Exception {
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		ActionItem item = new ActionItem();
		item.type = 10;
		item.pageType = BaseActivity.PAGE_GRID;
		item.actionParam = "ListID=shoes";
		ActionDispatcher.launchAction(from, item, null);
		Robolectric.buildActivity(BaseActivity.class, shadowOf(from).getNextStartedActivity()).setup();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
		AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("There is no list shoes", shadowOf(refused).getTitle().toString());
		assertEquals("Retry", refused.getListView().getAdapter().getItem(0).toString());

		server.stop();
		item.actionParam = "ListID=photos";
		ActionDispatcher.launchAction(from, item, null);
		BaseActivity grid = Robolectric.buildActivity(BaseActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE) != null);
		startServer();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		final GridView cells = CListGridView.getGridView((CListGridView) hosted(grid));
		waitFor(() -> cells(cells).size() == 6);
	}
}
