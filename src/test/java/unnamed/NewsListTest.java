package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.main;
import cn.zhui.client3107867.view.MListView;

/** Job 6: the news list (action type 220), its pages and a refused load. */
public class NewsListTest extends ServerTest {

	private main home;

	private main start() throws Exception {
		home = Robolectric.buildActivity(main.class).setup().get();
		waitFor(() -> main.getActionPage(home) != null);
		return home;
	}

	private MListView openNews() throws Exception {
		waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
		Intent intent = shadowOf(home).getNextStartedActivity();
		return list(Robolectric.buildActivity(BaseActivity.class, intent).setup().get().getWindow().getDecorView());
	}

	private static MListView list(View view) {
		if (view instanceof MListView) {
			return (MListView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			MListView found = list(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static List<String> titles(MListView list) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < MListView.getListAdapter(list).getCount(); i++) {
			titles.addAll(StartTest.texts(MListView.getListAdapter(list).getView(i, null, list)));
		}
		return titles;
	}

	@Test
	public void theHomeItemShowsTheFirstPageAndARowOpensItsAction() throws Exception {
		start();
		StartTest.find(home.getWindow().getDecorView(), "Shop news").performClick();
		MListView list = openNews();

		List<String> titles = titles(list);
		assertEquals(20, titles.size());
		assertEquals("Spring hours", titles.get(0));
		assertEquals("Gift wrapping", titles.get(19));
		assertTrue(server.requests.toString(), asked("/content/NewsList.aspx?ListID=news&CurrentPage=1&PageSize=20") == 1);

		MListView.getListAdapter(list).getView(0, null, list).performClick();
		assertEquals("http://www.example.com/news/1", shadowOf(MListView.getActivity(list)).getNextStartedActivity().getDataString());
	}

	@Test
	public void loadMoreAppendsTheLastPage() throws Exception {
		start();
		ActionItem news = new ActionItem();
		news.type = 220;
		news.actionParam = "ListID=news";
		ActionDispatcher.launchAction(home, news, null);
		final MListView list = openNews();

		MListView.getListView(list).startLoadMore();
		waitFor(() -> titles(list).size() == 25);
		assertEquals("Year in review", titles(list).get(24));
		assertTrue(MListView.getListView(list).lastPage);
		MListView.getListView(list).startLoadMore();
		assertEquals(1, asked("/content/NewsList.aspx?ListID=news&CurrentPage=2"));
		assertEquals(2, asked("/content/NewsList"));
	}

	@Test
	public void anUnknownListShowsTheServersRefusal() throws Exception {
		start();
		ActionItem news = new ActionItem();
		news.type = 222;
		news.actionParam = "ListID=old";
		ActionDispatcher.launchAction(home, news, null);

		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& StartTest.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("There is no such list"));
		assertNull(shadowOf(home).getNextStartedActivity());
	}
}
