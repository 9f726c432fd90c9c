package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Stand-in for the app's server, which can't be had: a small working replacement on loopback. It
 * routes each path that the app builds (`/passport/UserRegAuto.aspx`, …) to an answer computed from
 * the request and from what it holds (ShopState, seeded from `stubs/server-data.xml`), written as
 * XML, or JSON for `.json` paths. Tests and the start command run it on the port of the app's
 * `server_url` setting.
 */
public final class StubServer {

	/** An answer to one path. */
	interface Route {
		Reply answer(Request request) throws Exception;
	}

	/** One request: its path, its parameters (query and form), when its login string is known its user, and this server's address (http://host:port). */
	public static final class Request {
		public final String path;
		public final Map<String, String> params;
		public final ShopState.User user;
		public final String address;

		Request(String path, Map<String, String> params, ShopState.User user, String address) {
			this.path = path;
			this.params = params;
			this.user = user;
			this.address = address;
		}

		public String param(String name) {
			String value = params.get(name);
			return value == null ? "" : value;
		}
	}

	public final ShopState state;
	/** The paths asked, in order, with their query (what a test may look at). */
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private final HttpServer http;
	private final Map<String, Route> routes = new HashMap<String, Route>();

	private StubServer(int port, File dataFile) throws Exception {
		this.state = new ShopState(dataFile);
		this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		this.http.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) {
				serve(exchange);
			}
		});
		addRoutes();
		new FormRoutes(state).addTo(routes);
	}

	public static StubServer start(int port) throws Exception {
		return start(port, new File("stubs/server-data.xml"));
	}

	public static StubServer start(int port, File dataFile) throws Exception {
		StubServer server = new StubServer(port, dataFile);
		server.http.start();
		return server;
	}

	public void stop() {
		http.stop(0);
	}

	private void addRoutes() {
		AccountRoutes.add(routes, state);
		routes.put("/passport/UserRegAuto", new Route() {
			public Reply answer(Request request) {
				ShopState.User user = state.register(request.param("DevID"));
				return Reply.ok().add("LoginStr", user.loginStr).add("UserName", user.name).add("PassWord", user.password);
			}
		});
		routes.put("/content/Index", new Route() {
			public Reply answer(Request request) {
				if (request.user == null) {
					return notRegistered();
				}
				Reply reply = Reply.ok();
				Element home = state.section("Home");
				for (String part : new String[] {"Settings", "Items", "Groups", "Menu", "StartIcon"}) {
					Element element = child(home, part);
					if (element != null) {
						reply.copy(element);
					}
				}
				return reply;
			}
		});
		routes.put("/utility/Update", new Route() {
			public Reply answer(Request request) {
				Element update = state.section("Update");
				if (request.param("Ver").compareTo(ShopState.text(update, "Version")) >= 0) {
					return Reply.refused("You have the latest version");
				}
				return Reply.ok().add("Version", ShopState.text(update, "Version")).add("UpdateInfo", ShopState.text(update, "Info"))
						.add("DownloadUrl", ShopState.text(update, "Url")).add("NotifyID", ShopState.text(update, "NotifyID"))
						.add("CheckDate", ShopState.text(update, "CheckDate"));
			}
		});
		routes.put("/weshop/order/WsShopCartListSimple", new Route() {
			public Reply answer(Request request) {
				if (request.user == null) {
					return notRegistered();
				}
				return Reply.ok().add("Count", request.user.cart.size());
			}
		});
		routes.put("/content/List", new Route() {
			public Reply answer(Request request) {
				Element list = list(request.param("ListID"));
				if (list == null) {
					return Reply.refused("There is no list " + request.param("ListID"));
				}
				Reply reply = Reply.ok();
				Element tags = child(list, "Items");
				if (tags != null) {
					reply.copy(tags);
				}
				String group = request.param("GroupID");
				List<Element> groups = ShopState.children(list, "Group");
				if (group.equals("") && !groups.isEmpty()) {
					rows(reply.child("TextEntries"), "TextEntry", page(reply, groups, request, 9));
					return reply;
				}
				List<Element> rows = new ArrayList<Element>();
				for (Element row : ShopState.children(list, "Row")) {
					if ((group.equals("") || row.getAttribute("group").equals(group))
							&& ShopState.text(row, "Title").toLowerCase().contains(request.param("Keyword").toLowerCase())) {
						rows.add(row);
					}
				}
				String kind = list.getAttribute("rows");
				rows(reply.child(kind.equals("FeedEntry") ? "FeedEntries" : "FeedItems"), kind, page(reply, rows, request, Integer.parseInt(list.getAttribute("pageSize"))));
				return reply;
			}
		});
		routes.put("/content/NewCheck", new Route() {
			public Reply answer(Request request) {
				Element news = state.section("News");
				int lastId = Integer.parseInt(ShopState.text(news, "LastID"));
				String asked = request.param("LastID");
				int since = asked.equals("") ? 0 : Integer.parseInt(asked);
				int newCount = since <= 0 ? 0 : Math.max(0, lastId - since);
				return Reply.ok().add("LastID", lastId).add("NewCount", newCount)
						.add("Content", newCount > 0 ? ShopState.text(news, "Content") : "");
			}
		});
		routes.put("/content/NewsList", new Route() {
			public Reply answer(Request request) {
				Element list = list(request.param("ListID"));
				if (list == null) {
					return Reply.refused("There is no such list");
				}
				Reply reply = Reply.ok();
				Reply items = reply.child("Items");
				for (Element row : page(reply, ShopState.children(list, "ListItem"), request, 20)) {
					items.copy(row);
				}
				return reply;
			}
		});
		ContentRoutes.add(routes, state);
		AddressRoutes.add(routes, state);
		UserRoutes.add(routes, state);
		ProductRoutes.add(routes, state);
		ShopRoutes.add(routes, state);
		CartRoutes.add(routes, state);
		OrderRoutes.add(routes, state);
	}

	/** The list of the data file's Lists with that id, or null. */
	private Element list(String id) {
		for (Element list : ShopState.children(state.section("Lists"), "List")) {
			if (list.getAttribute("id").equals(id)) {
				return list;
			}
		}
		return null;
	}

	/**
	 * The rows of the request's page (CurrentPage, from 1; PageSize, else pageSize), after PageInfo
	 * with the page's number and the number of pages added to reply.
	 */
	static <T> List<T> page(Reply reply, List<T> rows, Request request, int pageSize) {
		int size = request.param("PageSize").equals("") ? pageSize : Integer.parseInt(request.param("PageSize"));
		int current = request.param("CurrentPage").equals("") ? 1 : Integer.parseInt(request.param("CurrentPage"));
		reply.child("PageInfo").add("CurrentPage", current).add("PageCount", Math.max(1, (rows.size() + size - 1) / size));
		int from = Math.min(rows.size(), (current - 1) * size);
		return rows.subList(from, Math.min(rows.size(), from + size));
	}

	/** Copies each of rows, with what it holds, as an element of that name into the container. */
	static void rows(Reply container, String name, List<Element> rows) {
		for (Element row : rows) {
			Reply out = container.child(name);
			if (row.hasAttribute("id")) {
				out.add("ID", row.getAttribute("id"));
			}
			for (org.w3c.dom.Node field = row.getFirstChild(); field != null; field = field.getNextSibling()) {
				if (field instanceof Element) {
					out.copy((Element) field);
				}
			}
		}
	}

	/**
	 * The data file's fixed answers: a Page element whose path is the route and whose source is the
	 * request's SourceID (or ItemID) gives its children as the answer; null when the path has none.
	 */
	private Reply page(String route, Request request) {
		Element pages = state.section("Pages");
		boolean known = false;
		for (org.w3c.dom.Node node = pages.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (!(node instanceof Element) || !((Element) node).getAttribute("path").equals(route)) {
				continue;
			}
			known = true;
			Element page = (Element) node;
			String source = page.getAttribute("source");
			if (source.equals(request.param("SourceID")) || source.equals(request.param("ItemID"))) {
				if (request.user == null) {
					return notRegistered();
				}
				Reply reply = child(page, "StatusInfo") == null ? Reply.ok() : new Reply("Response");
				for (org.w3c.dom.Node child = page.getFirstChild(); child != null; child = child.getNextSibling()) {
					if (child instanceof Element) {
						reply.copy((Element) child);
					}
				}
				return reply;
			}
		}
		return known ? Reply.refused("Nothing is here any more") : null;
	}

	static Reply notRegistered() {
		return Reply.refused("Unknown device user: register first");
	}

	static Element child(Element element, String name) {
		for (org.w3c.dom.Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && ((Element) node).getTagName().equals(name)) {
				return (Element) node;
			}
		}
		return null;
	}

	private void serve(HttpExchange exchange) {
		try {
			String path = exchange.getRequestURI().getPath();
			String query = exchange.getRequestURI().getRawQuery();
			Map<String, String> params = new HashMap<String, String>();
			parse(query, params);
			if (exchange.getRequestMethod().equals("POST")) {
				parse(new String(readAll(exchange.getRequestBody()), "UTF-8"), params);
			}
			requests.add(path + (query == null ? "" : "?" + query));
			int dot = path.lastIndexOf('.');
			String route = dot > path.lastIndexOf('/') ? path.substring(0, dot) : path;
			boolean json = path.endsWith(".json");
			if (path.startsWith("/images/") || route.equals("/map/StaticMap")) {
				sendImage(exchange, path);
				return;
			}
			if (path.startsWith("/web/")) {
				String page = ContentRoutes.webPage(state, path);
				send(exchange, page == null ? 404 : 200, page == null ? "text/plain" : "text/html", page == null ? "No such page: " + path : page);
				return;
			}
			Request request = new Request(path, params, state.user(params.get("LoginStr")), "http://" + exchange.getRequestHeaders().getFirst("Host"));
			Route handler = routes.get(route);
			Reply reply = handler != null ? handler.answer(request) : page(route, request);
			if (reply == null) {
				send(exchange, 404, "text/plain", "No such path: " + path);
				return;
			}
			send(exchange, 200, json ? "application/json" : "text/xml", json ? reply.toJson() : reply.toXml());
		} catch (Exception e) {
			e.printStackTrace();
			try {
				send(exchange, 500, "text/plain", String.valueOf(e));
			} catch (Exception ignored) {
				exchange.close();
			}
		}
	}

	/** An image of the shop's pages: a plain square, its colour taken from its name. */
	private static void sendImage(HttpExchange exchange, String path) throws Exception {
		int rgb = path.hashCode() & 0xffffff | 0x404040;
		int size = 48;
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		for (int y = 0; y < size; y++) {
			raw.write(0);
			for (int x = 0; x < size; x++) {
				raw.write(rgb >> 16 & 0xff);
				raw.write(rgb >> 8 & 0xff);
				raw.write(rgb & 0xff);
			}
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
		java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
		chunk(png, "IHDR", header.array());
		ByteArrayOutputStream packed = new ByteArrayOutputStream();
		java.util.zip.DeflaterOutputStream deflater = new java.util.zip.DeflaterOutputStream(packed);
		deflater.write(raw.toByteArray());
		deflater.close();
		chunk(png, "IDAT", packed.toByteArray());
		chunk(png, "IEND", new byte[0]);
		byte[] bytes = png.toByteArray();
		exchange.getResponseHeaders().set("Content-Type", "image/png");
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws Exception {
		java.util.zip.CRC32 crc = new java.util.zip.CRC32();
		crc.update(type.getBytes("US-ASCII"));
		crc.update(data);
		png.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
		png.write(type.getBytes("US-ASCII"));
		png.write(data);
		png.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
	}

	private static void parse(String query, Map<String, String> params) throws Exception {
		if (query == null || query.equals("")) {
			return;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
	}

	private static void send(HttpExchange exchange, int code, String type, String body) throws Exception {
		byte[] bytes = body.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
		exchange.sendResponseHeaders(code, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static byte[] readAll(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
