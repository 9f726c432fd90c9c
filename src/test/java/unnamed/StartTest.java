/*
 * Provides the view helpers that the other tests use, which collect visible texts, list rows, and
 * views to tap by their text. Its own tests cover the home screen load, items that open screens or
 * a chooser of several actions, the menu bar, and a retry after a failed first load. Every test
 * starts from home(), which waits until the server's home page is shown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.main;

/** The start, opening items through ActionDispatcher, and the menu bar. */
public class StartTest extends ServerTest {

	/**
	 * Walks the tree depth first and collects the non-empty texts of TextViews, buttons among
	 * them, in tree order. A view that is not VISIBLE is skipped together with all of its
	 * children.
	 */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		if (view.getVisibility() != View.VISIBLE) {
			return texts;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}

	/** The texts of every row of a list, whether it is on screen or not. */
	static List<String> rows(ListView list) {
		// Each row is built fresh with no convertView, so rows that are off screen are included
		// too. A row whose root is not VISIBLE adds nothing.
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			texts.addAll(texts(list.getAdapter().getView(i, null, list)));
		}
		return texts;
	}

	/**
	 * Returns the first TextView whose text matches exactly. If that view is not clickable, each
	 * level up replaces it with its own child on the path to it, so the result climbs to the
	 * nearest clickable ancestor. For example, a plain label in a clickable row inside a list
	 * gives back the row. If no ancestor is clickable, the result is the root's direct child.
	 */
	static View find(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found.isClickable() ? found : (View) ((ViewGroup) view).getChildAt(i);
				}
			}
		}
		return null;
	}

	private static void tap(main activity, String text) {
		View view = find(activity.getWindow().getDecorView(), text);
		// The text is the assertion message, so a failure names the text that was not found.
		assertNotNull(text, view);
		view.performClick();
	}

	@Test
	public void theStartShowsTheServersItemsAndKeepsTheRegisteredLogin() throws Exception {
		main activity = home();

		List<String> shown = rows(main.getListView(activity));
		// All six home items appear, in the server's order, including rows that are off screen.
		assertEquals("[Call the shop, Our website, Offers of the week, Tip of the day, Discover, More]", shown.toString());
		// The login string kept in preferences must belong to a user that the server knows.
		String loginStr = activity.getSharedPreferences("login", 0).getString("loginstr", "");
		assertNotNull("the server knows the kept login", server.state.user(loginStr));
		String home = server.requests.get(server.requests.size() - 1);
		// The last request is passed as the message for diagnosis. The home page must have been
		// requested exactly once.
		assertTrue(home, asked("/content/Index") == 1);
		assertTrue(texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).toString().contains("New version 1.1"));
	}

	@Test
	public void itemsOpenTheirScreenAndSeveralActionsOfferAChooser() throws Exception {
		main activity = home();

		tap(activity, "Call the shop");
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:4001234567", dial.getDataString());

		// This item has several actions, so after one ItemShow request it shows a chooser list
		// instead of opening a screen.
		tap(activity, "Offers of the week");
		waitFor(new Condition() {
			public boolean holds() {
				return asked("/content/ItemShow") == 1 && ShadowAlertDialog.getLatestAlertDialog().isShowing()
						&& ShadowAlertDialog.getLatestAlertDialog().getListView() != null;
			}
		});
		AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
		ListView choices = chooser.getListView();
		// There are three choices, and picking the second opens that choice's URL.
		assertEquals(3, choices.getAdapter().getCount());
		assertEquals("Garden tools", choices.getAdapter().getItem(1).toString());
		shadowOf(choices).performItemClick(1);
		assertEquals("http://www.example.com/tools", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void theMenuBarOpensAnActionAndAGroupsFrameItsOtherActions() throws Exception {
		main activity = home();

		tap(activity, activity.getString(R.string.menu));
		GridView menu = (GridView) activity.findViewById(R.id.menubar_items);
		// The row built for position 1 is reused as the convertView for position 0, and it must
		// keep no icon background from before.
		View row = menu.getAdapter().getView(1, null, menu);
		menu.getAdapter().getView(0, row, menu);
		assertNull(row.findViewById(R.id.menubar_item_icon).getBackground());
		tap(activity, "Our website");

		Intent browse = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals("http://www.example.com/", browse.getDataString());

		// The Contact group's screen lists its sections. Clicking the second one dials and also
		// finishes the group screen.
		BaseActivity contact = group(activity, "Contact");
		ListView sections = (ListView) contact.findViewById(R.id.base_sections);
		assertEquals("[Visit us, Call the shop, Write to us]", rows(sections).toString());
		sections.getAdapter().getView(1, null, sections).performClick();
		assertEquals("tel:4001234567", shadowOf(contact).getNextStartedActivity().getDataString());
		assertTrue(contact.isFinishing());
	}

	@Test
	public void aFailedLoadOffersARetryThatLoadsOnceTheServerIsBack() throws Exception {
		// With the server down from the start, the retry dialog must appear within 8 seconds.
		server.stop();
		long start = System.currentTimeMillis();
		final main activity = Robolectric.buildActivity(main.class).setup().get();
		waitFor(new Condition() {
			public boolean holds() {
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				return dialog != null && dialog.isShowing() && dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null;
			}
		});
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.retry), error.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertTrue(System.currentTimeMillis() - start < 8000);

		// Once a new server is up, the retry loads the home page and its items.
		startServer();
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(new Condition() {
			public boolean holds() {
				return main.getActionPage(activity) != null;
			}
		});
		assertTrue(rows(main.getListView(activity)).contains("Offers of the week"));
	}
}
