package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.net.URI;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.MyApplication;
import cn.zhui.client3107867.main;
import server.ShopState;
import server.StubServer;

/** Runs each test against a fresh stand-in server on the port of the app's server_url setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

	protected Application app;
	protected StubServer server;

	@Before
	public void startServer() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// The port comes from the app's server_url setting, so the app's own requests reach this
		// server.
		server = StubServer.start(URI.create(app.getString(R.string.server_url)).getPort());
		// These statics keep their values from one test to the next, so a login made by an earlier
		// test would otherwise carry over.
		UrlBuilder.loginStr = "";
		main.registered = false;
		MyApplication.loginUser = null;
		MyApplication.isLoggedIn = false;
	}

	@After
	public void stopServer() {
		// Stopping frees the port for the next test's server.
		server.stop();
	}

	/** The home screen, once it shows the server's home page. */
	protected static main home() throws Exception {
		final main activity = Robolectric.buildActivity(main.class).setup().get();
		// setup() can return before the home page has arrived, so this waits until the activity
		// holds its action page.
		waitFor(() -> main.getActionPage(activity) != null);
		return activity;
	}

	/** The screen that the home's group of that title opens. */
	protected static BaseActivity group(main home, String title) throws Exception {
		GridView groups = (GridView) home.findViewById(R.id.main_groups);
		// Every item with that title is clicked. If none matches, the wait below fails after 20
		// seconds.
		for (int i = 0; i < groups.getAdapter().getCount(); i++) {
			if (groups.getAdapter().getItem(i).equals(title)) {
				shadowOf(groups).performItemClick(i);
			}
		}
		waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
		// Robolectric only records the started intent, so the screen is built from it here.
		return Robolectric.buildActivity(BaseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	/** The shop's page, from the home's Shop group. */
	protected static BaseActivity shop(main home) throws Exception {
		return group(home, "Shop");
	}

	protected static BaseActivity shop() throws Exception {
		return shop(home());
	}

	/** The device's user on the server. */
	protected ShopState.User user() {
		return server.state.user(UrlBuilder.loginStr);
	}

	protected static List<String> texts(Activity activity) {
		return StartTest.texts(activity.getWindow().getDecorView());
	}

	/** The view that the screen hosts. */
	protected static View hosted(BaseActivity screen) {
		return ((ViewGroup) screen.findViewById(R.id.base_content)).getChildAt(0);
	}

	/** Runs the main looper until the condition holds, for at most 20 seconds. */
	protected static void waitFor(Condition condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			// idleFor moves the paused main looper's clock on by 20 ms so posted and delayed work
			// runs. The sleep gives the server and network threads real time.
			org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
			if (condition.holds()) {
				return;
			}
			// The deadline is checked only after the condition, so a condition that holds at the
			// last moment still passes.
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("waited 20 s in vain");
			}
			Thread.sleep(20);
		}
	}

	protected interface Condition {
		boolean holds() throws Exception;
	}

	/** How many requests the server was asked for a path. */
	protected int asked(String path) {
		int n = 0;
		// Server threads add requests while the test counts them.
		synchronized (server.requests) {
			for (String request : server.requests) {
				// A prefix match, so a path with or without its query string both count.
				if (request.startsWith(path)) {
					n++;
				}
			}
		}
		return n;
	}
}
