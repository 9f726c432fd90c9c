package unnamed;

import android.app.Application;

import java.net.URI;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.zhui.client3107867.MyApplication;
import cn.zhui.client3107867.main;
import server.StubServer;

/** Runs each test against a fresh stand-in server on the port of the app's server_url setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

	protected Application app;
	protected StubServer server;

	@Before
	public void startServer() throws Exception {
		app = RuntimeEnvironment.getApplication();
		server = StubServer.start(URI.create(app.getString(R.string.server_url)).getPort());
		UrlBuilder.loginStr = "";
		main.registered = false;
		MyApplication.loginUser = null;
		MyApplication.isLoggedIn = false;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Runs the main looper until the condition holds, for at most 20 seconds. */
	protected static void waitFor(Condition condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
			if (condition.holds()) {
				return;
			}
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
		for (String request : server.requests) {
			if (request.startsWith(path)) {
				n++;
			}
		}
		return n;
	}
}
