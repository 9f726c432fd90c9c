package server;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Part of the stand-in server (see StubServer): what it knows, in memory. The shop's fixed content
 * (home page, update, …) and its named users come from the plain data file `stubs/server-data.xml`;
 * the other users and what they do are made while it runs.
 */
public final class ShopState {

	/** A registered user of the app. */
	public static final class User {
		public final int id;
		public final String loginStr;
		public String name;
		public String password;
		public final String devId;
		/** Logged in by name and password (login or register), until the logout. */
		public boolean loggedIn;
		/** The cart's lines (CartRoutes keeps them, at first the data file's Cart; WsShopCartListSimple counts them). */
		public final List<CartEntry> cart = new ArrayList<CartEntry>();
		/** The ItemIDs of the user's favourites, at first those of the data file. */
		public final List<String> favorites = new ArrayList<String>();
		/** The user's receiver addresses (AddressRoutes), each by the names of its fields in the list; at first the data file's. */
		public final List<Map<String, String>> receivers = new ArrayList<Map<String, String>>();
		/** The user's coupons and the coupons offered to them (AddressRoutes): the data file's coupon id by log id. */
		public final Map<Integer, String> coupons = new LinkedHashMap<Integer, String>();
		public final Map<Integer, String> offers = new LinkedHashMap<Integer, String>();
		/** The coupon codes the user has drawn, each good once. */
		public final List<String> drawnCodes = new ArrayList<String>();
		/** The phone number the user logs in with by SMS code, or "". */
		public String phone = "";
		/** The days (yyyy-MM-dd) the user checked in on. */
		public final List<String> checkIns = new ArrayList<String>();
		/** The user's friends: at first the data file's Friend. */
		public final List<User> friends = new ArrayList<User>();
		/** The user's news, as the friends' news shows it (the data file's Friend has some). */
		public final List<Element> news = new ArrayList<Element>();
		/** The user's orders, at first those of the data file's Orders. */
		public final List<Order> orders = new ArrayList<Order>();
		/** The ids of the shops the user joined (ShopRoutes). */
		public final List<String> joinedShops = new ArrayList<String>();
		/** The names of the shops the user opened. */
		public final List<String> madeShops = new ArrayList<String>();
		/** The user's complaints: each one's shop id and text. */
		public final List<String[]> complaints = new ArrayList<String[]>();
		/** The token of the user's last checkout (CartRoutes), good for one submit; "" once submitted. */
		public String orderIdentity = "";

		User(int id, String loginStr, String name, String password, String devId) {
			this.id = id;
			this.loginStr = loginStr;
			this.name = name;
			this.password = password;
			this.devId = devId;
		}
	}

	/** An order of a user, in one of the app's order states (1 to pay, 2 to ship, 3 shipped, 4 to review, 5 done, 6 refund). */
	public static final class Order {
		public final String id;
		public int state;
		public String shopId = "";
		public double total;
		/** What the order is of (CartRoutes): its lines, the receiver's ID, freight, coupon discount, remark to the seller and when it was made. */
		public final List<CartEntry> lines = new ArrayList<CartEntry>();
		public String receiverId = "";
		public double freight;
		public double discount;
		public String remark = "";
		public String time = "";
		/** Its parcel once sent (OrderRoutes): the carrier, the waybill number and the trail, each step its time and text, oldest first. */
		public String carrier = "";
		public String waybill = "";
		public final List<String[]> trail = new ArrayList<String[]>();
		/** The disputes of its products (OrderRoutes), each "ItemID: text"; and whether it was cancelled (state 6 then). */
		public final List<String> disputes = new ArrayList<String>();
		public boolean cancelled;

		public Order(String id, int state) {
			this.id = id;
			this.state = state;
		}
	}

	/** A message from one user to another, sent at time (yyyy-MM-dd HH:mm:ss). */
	public static final class Message {
		public final User from;
		public final User to;
		public final String text;
		public final String time;

		public Message(User from, User to, String text, String time) {
			this.from = from;
			this.to = to;
			this.text = text;
			this.time = time;
		}
	}

	/** The messages between users, oldest first. */
	public final List<Message> messages = Collections.synchronizedList(new ArrayList<Message>());
	/** The last login code sent by SMS to each phone number: the one that logs in. */
	public final Map<String, String> phoneCodes = Collections.synchronizedMap(new LinkedHashMap<String, String>());
	private final Random random = new Random();
	/** The data file's Friend, a user of no device whom every user made after it has as a friend. */
	private User friend;
	/** A line of a cart or an order: a product (its id), its spec (SkuID) and how many. */
	public static final class CartEntry {
		public String itemId;
		public String skuId;
		public int quantity;
	}

	/** A comment on a product (ProductRoutes): its author, text and time, the users who approved it beyond the data file's count. */
	public static final class Comment {
		public int id;
		public int authorId;
		public String author;
		public String text;
		public String time;
		public int seededApprovals;
		public final List<Integer> approvedBy = new ArrayList<Integer>();
	}

	/** The comments of each product by its id, newest first; at first those of the data file's shops. */
	public final Map<String, List<Comment>> comments = new LinkedHashMap<String, List<Comment>>();
	/** The forms sent (FormRoutes): each one's form id under "Form", then its values by node name. */
	public final List<Map<String, String>> submissions = Collections.synchronizedList(new ArrayList<Map<String, String>>());
	private final Element data;
	private final Map<String, User> users = new LinkedHashMap<String, User>();
	private int lastOrderId = 6000;

	public ShopState(File dataFile) throws Exception {
		this.data = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(dataFile).getDocumentElement();
		if (System.getProperty("stub.homeUrl") != null) {
			StubServer.child(StubServer.child(section("Home"), "Settings"), "HomeUrl").setTextContent(System.getProperty("stub.homeUrl"));
		}
		Element friendData = section("Friend");
		User made = add(text(friendData, "Name"), text(friendData, "Password"));
		made.news.addAll(children(friendData, "News"));
		friend = made;
		for (Node node = section("Users").getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				add(text((Element) node, "Name"), text((Element) node, "Password"));
			}
		}
		org.w3c.dom.NodeList products = data.getElementsByTagName("Product");
		for (int i = 0; i < products.getLength(); i++) {
			Element product = (Element) products.item(i);
			List<Comment> list = new ArrayList<Comment>();
			for (Element row : children(product, "Comment")) {
				Comment comment = new Comment();
				comment.id = Integer.parseInt(row.getAttribute("id"));
				comment.authorId = Integer.parseInt(text(row, "AuthorID"));
				comment.author = text(row, "Author");
				comment.text = text(row, "Text");
				comment.time = text(row, "Time");
				comment.seededApprovals = Integer.parseInt(text(row, "Approvals"));
				list.add(comment);
			}
			comments.put(product.getAttribute("id"), list);
		}
	}

	/** The data file's element of that name (the first under the root), or null. */
	public Element section(String name) {
		for (Node node = data.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && ((Element) node).getTagName().equals(name)) {
				return (Element) node;
			}
		}
		return null;
	}

	/** The text of a child element, or "". */
	public static String text(Element element, String name) {
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && ((Element) node).getTagName().equals(name)) {
				return node.getTextContent().trim();
			}
		}
		return "";
	}

	/** The child elements of that name, in order. */
	public static List<Element> children(Element element, String name) {
		List<Element> list = new ArrayList<Element>();
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && ((Element) node).getTagName().equals(name)) {
				list.add((Element) node);
			}
		}
		return list;
	}

	/** The device's user, made on its first registration. */
	public synchronized User register(String devId) {
		for (User user : users.values()) {
			if (!devId.equals("") && user.devId.equals(devId)) {
				return user;
			}
		}
		int id = 1000 + users.size() + 1;
		String password = UUID.randomUUID().toString().substring(0, 8);
		User user = new User(id, UUID.randomUUID().toString().replace("-", ""), "user" + id, password, devId);
		for (Element favorite : children(section("Favorites"), "Favorite")) {
			user.favorites.add(text(favorite, "ItemID"));
		}
		AddressRoutes.seed(this, user);
		CartRoutes.seed(this, user);
		OrderRoutes.seed(this, user);
		if (friend != null) {
			Element message = (Element) section("Friend").getElementsByTagName("Message").item(0);
			user.friends.add(friend);
			messages.add(new Message(friend, user, text(message, "Text"), text(message, "Time")));
		}
		users.put(user.loginStr, user);
		return user;
	}

	/** The user a login string belongs to, or null. */
	public synchronized User user(String loginStr) {
		return loginStr == null ? null : users.get(loginStr);
	}

	/** A new user of that name and password, with a login string of its own (a device user of no device). */
	public synchronized User add(String name, String password) {
		User user = register("");
		user.name = name;
		user.password = password;
		return user;
	}

	/** Every user, in the order they were made. */
	public synchronized List<User> users() {
		return new ArrayList<User>(users.values());
	}

	/** The user of that name, or null. */
	public synchronized User named(String name) {
		for (User user : users.values()) {
			if (user.name.equals(name)) {
				return user;
			}
		}
		return null;
	}

	/** The user of that id, or null. */
	public synchronized User byId(int id) {
		for (User user : users.values()) {
			if (user.id == id) {
				return user;
			}
		}
		return null;
	}

	/** The user of that phone number, made (as every user is) on the number's first login. */
	public synchronized User byPhone(String phone) {
		for (User user : users.values()) {
			if (user.phone.equals(phone)) {
				return user;
			}
		}
		User user = register("");
		user.phone = phone;
		return user;
	}

	/** Sends a new login code to the phone: it is kept, and printed as the SMS would carry it. */
	public String sendCode(String phone) {
		String code = String.format("%06d", random.nextInt(1000000));
		phoneCodes.put(phone, code);
		System.out.println("SMS to " + phone + ": " + code);
		return code;
	}

	/** The number of a new order. */
	public synchronized String nextOrderId() {
		return String.valueOf(++lastOrderId);
	}

	/**
	 * Marks the order of that number paid (state 2: to ship), as a payment that arrived would. Payment
	 * is billing: only a test calls this, no request of the app; false when no order to pay has it.
	 */
	public synchronized boolean markPaid(String orderId) {
		boolean found = false;
		for (User user : users.values()) {
			for (Order order : user.orders) {
				if (order.id.equals(orderId) && order.state == 1) {
					order.state = 2;
					found = true;
				}
			}
		}
		return found;
	}

	/** Now, as the messages and check-ins write it (yyyy-MM-dd HH:mm:ss). */
	public static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
