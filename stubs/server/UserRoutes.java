package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Part of the stand-in server (see StubServer): the shop's users. Login by a code sent by SMS (kept
 * in ShopState, the last one sent to a number valid), the order counts of the user centre, the
 * personal centre with its daily check-in, friends' news, the person page and the messages between
 * users, each computed from ShopState's users and the data file's Friend, UserCentre, UserHome and
 * PersonPage.
 */
final class UserRoutes {

	static void add(Map<String, StubServer.Route> routes, final ShopState state) {
		routes.put("/weshop/login/WsUserLoginSendPhoneCode", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				if (!request.param("phone").matches("1[0-9]{10}")) {
					return Reply.refused("That is not a mobile phone number");
				}
				state.sendCode(request.param("phone"));
				return Reply.status(true, "A code was sent to " + request.param("phone"));
			}
		});
		routes.put("/weshop/login/WsUserLoginByPhone", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				String phone = request.param("phone");
				String code = state.phoneCodes.get(phone);
				if (code == null) {
					return Reply.refused("Ask for a code for this number first");
				}
				if (!code.equals(request.param("code"))) {
					return Reply.refused("The code is wrong");
				}
				state.phoneCodes.remove(phone);
				ShopState.User user = state.byPhone(phone);
				user.loggedIn = true;
				Reply reply = Reply.status(true, "You are logged in as " + phone);
				reply.child("UserInfo").add("UserID", user.id).add("UserName", user.name).add("LoginStr", user.loginStr);
				return reply;
			}
		});
		routes.put("/weshop/order/wsordernumber", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				if (request.user == null) {
					return StubServer.notRegistered();
				}
				int[] counts = new int[7];
				for (ShopState.Order order : request.user.orders) {
					counts[order.state]++;
				}
				return Reply.ok().add("PendingPayment", counts[1]).add("PendingShipment", counts[2]).add("Shipped", counts[3])
						.add("PendingReview", counts[4]).add("Refund", counts[6]);
			}
		});
		routes.put("/weshop/user/WsUserInfo", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				if (request.user == null) {
					return StubServer.notRegistered();
				}
				ShopState.User user = request.param("hpUid").equals("") ? request.user : state.byId(Integer.parseInt(request.param("hpUid")));
				if (user == null) {
					return Reply.refused("There is no such user");
				}
				Element centre = state.section("UserCentre");
				Reply reply = Reply.ok().add("UserName", user.name).add("AvatarUrl", ShopState.text(centre, "AvatarUrl"))
						.add("ShopInfo", ShopState.text(centre, "ShopInfo"));
				Reply groups = reply.child("UserData").child("Dynamic").add("Type", 1).child("Details");
				for (Element group : ShopState.children(centre, "Group")) {
					Reply items = groups.child("Dynamic").add("Type", 1).child("Content").child("Items");
					for (Element item : ShopState.children(group, "ListItem")) {
						items.copy(item);
					}
				}
				return reply;
			}
		});
		routes.put("/weshop/user/WsUserHome", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				if (request.user == null) {
					return StubServer.notRegistered();
				}
				Element home = state.section("UserHome");
				ShopState.User user = request.user;
				Reply reply = Reply.ok();
				reply.child("User").add("ID", user.id).add("Name", user.name).add("Phone", user.phone).add("Level", ShopState.text(home, "Level"))
						.add("AvatarUrl", ShopState.text(state.section("UserCentre"), "AvatarUrl"));
				reply.add("CheckedIn", user.checkIns.contains(today()) ? 1 : 0).add("CheckInDays", user.checkIns.size()).add("Data", points(state, user));
				reply.copy(StubServer.child(home, "Entries"));
				reply.copy(StubServer.child(home, "Actions"));
				return reply;
			}
		});
		routes.put("/weshop/user/WsCheckIn", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				if (request.user == null) {
					return StubServer.notRegistered();
				}
				if (!request.param("userId").equals(String.valueOf(request.user.id))) {
					return Reply.refused("You can check in only yourself");
				}
				if (request.user.checkIns.contains(today())) {
					return Reply.refused("You have already checked in today");
				}
				request.user.checkIns.add(today());
				return Reply.status(true, "Checked in").add("Data", points(state, request.user));
			}
		});
		routes.put("/weshop/user/WsFriendDynamic", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				ShopState.User user = request.param("userId").matches("0?") ? request.user : state.byId(Integer.parseInt(request.param("userId")));
				if (user == null) {
					return Reply.refused("There is no such user");
				}
				List<Element> news = new ArrayList<Element>();
				List<ShopState.User> authors = new ArrayList<ShopState.User>();
				for (ShopState.User friend : user.friends) {
					news.addAll(friend.news);
					authors.addAll(Collections.nCopies(friend.news.size(), friend));
				}
				Reply reply = Reply.ok();
				List<Element> shown = StubServer.page(reply, news, request, 20);
				Reply items = reply.child("Dynamics");
				for (Element element : shown) {
					ShopState.User author = authors.get(news.indexOf(element));
					Reply item = items.child("Dynamic").add("UserID", author.id).add("UserName", author.name)
							.add("AvatarUrl", ShopState.text(state.section("UserCentre"), "AvatarUrl"));
					for (org.w3c.dom.Node field = element.getFirstChild(); field != null; field = field.getNextSibling()) {
						if (field instanceof Element) {
							item.copy((Element) field);
						}
					}
				}
				return reply;
			}
		});
		routes.put("/weshop/user/WsPersonPage", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				if (request.user == null) {
					return StubServer.notRegistered();
				}
				ShopState.User person = request.param("UserID").equals("") ? request.user : state.byId(Integer.parseInt(request.param("UserID")));
				if (person == null) {
					Reply refused = Reply.refused("There is no such user");
					refused.child("Details").add("Title", "Unknown user");
					return refused;
				}
				Reply reply = new Reply("Response");
				Reply status = reply.child("StatusInfo").add("Success", 1).add("Message", "");
				Reply actions = status.child("Actions");
				for (Element action : ShopState.children(state.section("PersonPage"), "ActionItem")) {
					actions.copy(action).add("ActionParam", "UserID=" + person.id);
				}
				StringBuilder html = new StringBuilder("<h2>" + person.name + "</h2><p>" + person.friends.size() + " friends</p>");
				for (Element news : person.news) {
					html.append("<p><b>").append(ShopState.text(news, "Title")).append("</b> ").append(ShopState.text(news, "Text")).append("</p>");
				}
				reply.child("Details").add("Title", person.name).add("Html", html);
				return reply;
			}
		});
		routes.put("/weshop/user/WsMsgList", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				if (request.user == null) {
					return StubServer.notRegistered();
				}
				ShopState.User contact = request.param("UserID").equals("") ? null : state.byId(Integer.parseInt(request.param("UserID")));
				List<ShopState.Message> between = new ArrayList<ShopState.Message>();
				synchronized (state.messages) {
					for (ShopState.Message message : state.messages) {
						if (contact == null && (message.to == request.user || message.from == request.user)) {
							contact = message.to == request.user ? message.from : message.to;
						}
					}
					for (ShopState.Message message : state.messages) {
						if (message.from == request.user && message.to == contact || message.to == request.user && message.from == contact) {
							between.add(message);
						}
					}
				}
				if (contact == null) {
					return Reply.refused(request.param("UserID").equals("") ? "You have no messages yet" : "There is no such user");
				}
				Reply reply = Reply.ok();
				reply.child("Contact").add("UserID", contact.id).add("UserName", contact.name);
				reply.add("TotalCount", between.size());
				Collections.reverse(between);
				List<ShopState.Message> shown = new ArrayList<ShopState.Message>(StubServer.page(reply, between, request, 10));
				Collections.reverse(shown);
				Reply items = reply.child("Messages");
				for (ShopState.Message message : shown) {
					item(items.child("Message"), state, message, request.user);
				}
				return reply;
			}
		});
		routes.put("/weshop/user/WsMsgAdd", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				if (request.user == null) {
					return StubServer.notRegistered();
				}
				ShopState.User to = request.param("UserID").equals("") ? null : state.byId(Integer.parseInt(request.param("UserID")));
				if (to == null) {
					return Reply.refused("There is no such user");
				}
				if (request.param("Msg").trim().equals("")) {
					return Reply.refused("Write a message first");
				}
				ShopState.Message message = new ShopState.Message(request.user, to, request.param("Msg"), ShopState.now());
				state.messages.add(message);
				Reply reply = Reply.ok();
				item(reply.child("Item"), state, message, request.user);
				return reply;
			}
		});
	}

	private static void item(Reply item, ShopState state, ShopState.Message message, ShopState.User user) {
		item.add("ID", state.messages.indexOf(message) + 1).add("From", message.from.name).add("FromMe", message.from == user ? 1 : 0)
				.add("Text", message.text).add("Time", message.time);
	}

	private static String today() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	/** The member's points, as the personal centre shows them: the data file's Points for each check-in. */
	private static String points(ShopState state, ShopState.User user) {
		return user.checkIns.size() * Integer.parseInt(ShopState.text(state.section("UserHome"), "Points")) + " points";
	}
}
