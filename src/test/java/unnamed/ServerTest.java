package unnamed;

import android.app.Application;

import java.net.URI;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
	}

	@After
	public void stopServer() {
		server.stop();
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
