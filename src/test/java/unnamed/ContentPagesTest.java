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
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.OptionListActivity;
import cn.zhui.client3107867.main;
import cn.zhui.client3107867.view.MListView;
import cn.zhui.client3107867.view.ModulePageView;

/** Jobs 5 to 8: the module page, the news list, the lists and the grids, each from the home page. */
public class ContentPagesTest extends ServerTest {

	private main home() throws Exception {
		final main activity = Robolectric.buildActivity(main.class).setup().get();
		waitFor(new Condition() {
			public boolean holds() {
				return main.getActionPage(activity) != null;
			}
		});
		return activity;
	}

	static void tap(Activity activity, String text) {
		shadowOf(Looper.getMainLooper()).idle();
		View view = StartTest.find(activity.getWindow().getDecorView(), text);
		assertNotNull(text, view);
		view.performClick();
	}

	/** Taps text and opens the screen that the tap starts, once its task has loaded it. */
	static BaseActivity open(final Activity from, String text) throws Exception {
		tap(from, text);
		final Intent[] started = new Intent[1];
		waitFor(new Condition() {
			public boolean holds() {
				started[0] = shadowOf(from).getNextStartedActivity();
				return started[0] != null;
			}
		});
		return Robolectric.buildActivity(BaseActivity.class, started[0]).setup().get();
	}

	static AlertDialog dialogWith(final int button) throws Exception {
		waitFor(new Condition() {
			public boolean holds() {
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				return dialog != null && dialog.isShowing() && dialog.getButton(button) != null;
			}
		});
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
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
	public void anItemWithChildrenOpensItsModulePageWhoseHtmlChildShowsInTheWebView() throws Exception {
		BaseActivity discover = open(home(), "Discover");

		assertTrue(StartTest.texts(discover.getWindow().getDecorView()).contains("Shop news"));
		final View content = (View) StartTest.find(discover.getWindow().getDecorView(), "About the shop").getParent();
		waitFor(new Condition() {
			public boolean holds() {
				return content.getBackground() instanceof BitmapDrawable;
			}
		});
		assertEquals(1, asked("/images/discover-background.png"));

		BaseActivity about = open(discover, "About the shop");
		WebView web = ModulePageView.getWebView((ModulePageView) ((ViewGroup) about.findViewById(R.id.base_content)).getChildAt(0));
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("A family shop since 1990."));
		assertEquals(View.VISIBLE, web.getVisibility());
	}

	@Test
	public void aFailedReloadOffersRetryWhichLoadsThePageAgain() throws Exception {
		BaseActivity discover = open(home(), "Discover");
		server.stop();
		tap(discover, discover.getString(R.string.menu));
		tap(discover, discover.getString(R.string.menubar__refresh));
		AlertDialog error = dialogWith(DialogInterface.BUTTON_POSITIVE);
		assertEquals(discover.getString(R.string.retry), error.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

		startServer();
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(new Condition() {
			public boolean holds() {
				return asked("/module/ModulePage") == 1;
			}
		});
		assertFalse(discover.isFinishing());
	}

	@Test
	public void theMenusManageEntryOpensTheOptions() throws Exception {
		main activity = home();
		tap(activity, activity.getString(R.string.menu));
		tap(activity, activity.getString(R.string.menubar__moduleadmin));
		assertEquals(OptionListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theNewsListShowsItsFirstPageLoadsTheLastOnDemandAndARowOpensItsAction() throws Exception {
		final MListView list = find(open(open(home(), "Discover"), "Shop news").getWindow().getDecorView(), MListView.class);
		List<String> titles = titles(list);
		assertEquals(20, titles.size());
		assertEquals("Spring hours", titles.get(0));
		assertEquals(1, asked("/content/NewsList.aspx?ListID=news&CurrentPage=1&PageSize=20"));

		MListView.getListView(list).startLoadMore();
		waitFor(new Condition() {
			public boolean holds() {
				return titles(list).size() == 25;
			}
		});
		assertEquals("Year in review", titles(list).get(24));
		assertTrue(MListView.getListView(list).lastPage);
		MListView.getListView(list).startLoadMore();
		assertEquals(2, asked("/content/NewsList"));

		MListView.getListAdapter(list).getView(0, null, list).performClick();
		assertEquals("http://www.example.com/news/1", shadowOf(MListView.getActivity(list)).getNextStartedActivity().getDataString());
	}

	@Test
	public void anUnknownNewsListShowsTheServersRefusal() throws Exception {
		main home = home();
		ActionItem news = new ActionItem();
		news.type = 222;
		news.actionParam = "ListID=old";
		ActionDispatcher.launchAction(home, news, null);
		waitFor(new Condition() {
			public boolean holds() {
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				return dialog != null && dialog.isShowing() && StartTest.texts(dialog.getWindow().getDecorView()).contains("There is no such list");
			}
		});
		assertNull(shadowOf(home).getNextStartedActivity());
	}
}
