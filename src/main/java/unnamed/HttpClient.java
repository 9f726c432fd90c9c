package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the app's server and reads its answer into an XmlNode.
 *
 * The cache arguments: an answer is kept on disk when useCache is true. A kept answer younger than
 * cacheTime minutes is used without asking the server, unless refresh is true. When the server
 * can't be reached, a kept answer of any age is used, unless refresh is true: then the request
 * fails, as it does when nothing is kept.
 */
public class HttpClient {

	/**
	 * Milliseconds, used for both the connect and the read timeout: 15 seconds each.
	 */
	private static final int TIMEOUT = 15000;

	public static XmlNode request(Context context, String url, int cacheTime, boolean useCache, boolean refresh) throws Exception {
		return XmlNode.parse(fetch(context, url, "GET", cacheTime, useCache, refresh));
	}

	/** As request, but sends the query as a form body. */
	public static XmlNode post(Context context, String url, int cacheTime, boolean useCache, boolean refresh) throws Exception {
		return XmlNode.parse(fetch(context, url, "POST", cacheTime, useCache, refresh));
	}

	/** For the answers that come as JSON; they are read into the same kind of tree. */
	public static XmlNode requestJson(Context context, String url, int cacheTime, boolean useCache, boolean refresh) throws Exception {
		return request(context, url, cacheTime, useCache, refresh);
	}

	/** An image from the server, kept on disk once loaded; null when it can't be had. */
	public static Bitmap loadBitmap(Context context, String url) {
		try {
			// Images are kept 30 days, 60 * 24 * 30 = 43200 minutes. refresh is false, so an
			// offline device still gets a kept image of any age.
			byte[] data = read(context, url, "GET", 60 * 24 * 30, true, false);
			return BitmapFactory.decodeByteArray(data, 0, data.length);
		} catch (Exception e) {
			ApiClient.logError("HttpClient", "image " + url, e);
			return null;
		}
	}

	private static String fetch(Context context, String url, String method, int cacheTime, boolean useCache, boolean refresh) throws IOException {
		// The answer is decoded as UTF-8 whatever charset the server names.
		return new String(read(context, url, method, cacheTime, useCache, refresh), "UTF-8");
	}

	static byte[] read(Context context, String url, String method, int cacheTime, boolean useCache, boolean refresh) throws IOException {
		// There is one file per url, named by the md5 of the whole url with its query. For a POST
		// the query is the body, so the body is part of the key too.
		File kept = new File(new File(context.getCacheDir(), "http"), CommonUtil.md5(url));
		if (useCache && !refresh && kept.exists()
				&& System.currentTimeMillis() - kept.lastModified() < cacheTime * 60000L) {
			return readAll(new FileInputStream(kept));
		}
		byte[] answer;
		try {
			answer = download(url, method);
		} catch (IOException e) {
			if (useCache && !refresh && kept.exists()) {
				ApiClient.log("HttpClient", "offline, using the kept answer for " + url);
				return readAll(new FileInputStream(kept));
			}
			throw e;
		}
		// This is reached only after a full 200 answer, so a failed request never overwrites a
		// kept one.
		if (useCache) {
			kept.getParentFile().mkdirs();
			OutputStream out = new FileOutputStream(kept);
			try {
				out.write(answer);
			} finally {
				out.close();
			}
		}
		return answer;
	}

	private static byte[] download(String url, String method) throws IOException {
		String target = url;
		String body = null;
		// A POST sends everything after the first '?' as the form body; a POST url without '?'
		// sends no body.
		if (method.equals("POST") && url.indexOf('?') >= 0) {
			target = url.substring(0, url.indexOf('?'));
			body = url.substring(url.indexOf('?') + 1);
		}
		ApiClient.logDebug("HttpClient", method + " " + target);
		HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
		try {
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			connection.setRequestMethod(method);
			if (body != null) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = connection.getOutputStream();
				out.write(body.getBytes("UTF-8"));
				out.close();
			}
			int code = connection.getResponseCode();
			// Any answer but 200 becomes an IOException, so read can fall back on a kept answer.
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException("The server answered " + code + " for " + target);
			}
			return readAll(connection.getInputStream());
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * Closes the stream it is given, whether reading succeeds or fails.
	 */
	private static byte[] readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}
}
