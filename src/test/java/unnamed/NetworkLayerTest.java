/*
 * Checks the request layer below the screens by running tasks' doInBackground directly on the test
 * thread and by calling HttpClient.request: registration yields the login string that later
 * requests carry, a server refusal ends up in the result's status, and kept answers follow the
 * request's freshness and refresh arguments.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The network, data and url layer that every screen goes through, against the stand-in server. */
public class NetworkLayerTest extends ServerTest {

	/**
	 * Runs the task synchronously and returns the result it stored.
	 */
	private RegisterResult register() {
		RegisterTask task = new RegisterTask(app);
		assertEquals(Boolean.TRUE, task.doInBackground(new Object[0]));
		return task.result;
	}

	@Test
	public void requestsCarryTheLoginStringThatRegistrationGave() {
		RegisterResult registered = register();
		assertTrue(registered.loginStr.length() > 0);
		assertTrue(registered.username.startsWith("user"));
		// UrlBuilder.loginStr is static, so every later request in this test carries it.
		UrlBuilder.loginStr = registered.loginStr;

		CartCountResult cart = (CartCountResult) new ShopCartCountTask(app, null, null, false).doInBackground(new Object[0]);

		assertTrue(cart.status.success);
		assertEquals(2, cart.count);
		// The last recorded request is the cart count.
		String asked = server.requests.get(server.requests.size() - 1);
		assertTrue(asked, asked.contains("LoginStr=" + registered.loginStr));
	}

	@Test
	public void aRefusalsMessageReachesTheStatus() {
		// No registration runs in this test first, so the server refuses the cart count.
		CartCountResult cart = (CartCountResult) new ShopCartCountTask(app, null, null, false).doInBackground(new Object[0]);

		assertFalse(cart.status.success);
		assertEquals("Unknown device user: register first", cart.status.message);
	}

	@Test
	public void keptAnswersAreUsedAsTheCacheArgumentsSay() throws Exception {
		String url = UrlBuilder.getBaseUrl(app, "") + "/utility/Update." + UrlBuilder.extension + "?" + UrlBuilder.getCommonParams(app);

		// With 10 as the third argument the second call reuses the kept answer; with 0 and the
		// server stopped the kept answer is still returned, while refresh true goes to the server
		// and fails when it is down.
		assertEquals("1.1", HttpClient.request(app, url, 10, true, false).getString("Version"));
		HttpClient.request(app, url, 10, true, false);
		assertEquals("a fresh kept answer is used without asking", 1, asked("/utility/Update"));
		HttpClient.request(app, url, 10, true, true);
		assertEquals("refresh asks the server anyway", 2, asked("/utility/Update"));

		server.stop();
		assertEquals("offline, the kept answer stands in", "1.1", HttpClient.request(app, url, 0, true, false).getString("Version"));
		try {
			HttpClient.request(app, url, 0, true, true);
			fail("refresh must not fall back to a kept answer");
		} catch (java.io.IOException expected) {
		}
		try {
			HttpClient.request(app, url + "&Other=1", 0, true, false);
			fail("nothing kept for another url");
		} catch (java.io.IOException expected) {
		}
	}
}
