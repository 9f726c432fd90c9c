/*
 * Registers the shop paths in the routes map; the handlers read Shop, ShopPage and Location
 * elements from the parsed data document, store joins, new shop names and complaints on the
 * requesting user, and answer with Reply trees whose ActionItem children carry a Type code, a
 * title and an ActionParam query string.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Part of the stand-in server (see StubServer): the shops themselves. A shop's home (its banner,
 * categories and the products of the data file's Shop), its location, the search of the shops by
 * a keyword, joining a shop, opening a shop of one's own, complaints, and the user's balance: the
 * data file's Credit less the totals of the paid orders. The pages' parts come from the data
 * file's ShopPages; what users do is kept on ShopState's users.
 */
final class ShopRoutes {

	static void add(Map<String, StubServer.Route> routes, final ShopState state) {
		routes.put("/weshop/shop/wsindex", request -> {
			Element shop = shop(state, request.param("ShopID"));
			if (shop == null) {
				return Reply.refused("There is no such shop");
			}
			String id = shop.getAttribute("id");
			Element page = page(state, id);
			String title = ShopState.text(shop, "Name");
			Reply reply = Reply.ok();
			Reply categories = reply.child("Categories");
			for (Element category : ShopState.children(page, "Category")) {
				String group = category.getAttribute("group");
				action(categories, 210, category.getTextContent().trim(), "ShopID=" + id + "&GroupID=" + group);
				if (group.equals(request.param("GroupID"))) {
					title += ": " + category.getTextContent().trim();
				}
			}
			reply.add("Title", title);
			Reply banner = reply.child("Banner").add("ImageUrl", ShopState.text(page, "Banner"));
			action(banner, 281, "Our shop", "");
			Reply items = reply.child("Items");
			for (Element product : ShopState.children(shop, "Product")) {
				if (request.param("GroupID").equals("") || product.getAttribute("group").equals(request.param("GroupID"))) {
					Reply item = items.child("ListItem").add("Title", ShopState.text(product, "Title"))
							.add("ImageUrl", ShopState.text(product, "Image")).add("Price", ShopState.text(product, "Price"));
					action(item, 200008, ShopState.text(product, "Title"), "ItemID=" + product.getAttribute("id"));
				}
			}
			return reply;
		});
		routes.put("/weshop/shoploc/wslocdetails", request -> {
			List<Element> locations = ShopState.children(state.section("ShopPages"), "Location");
			Element location = request.param("locId").equals("0") ? locations.get(0) : null;
			for (Element each : locations) {
				location = each.getAttribute("id").equals(request.param("locId")) ? each : location;
			}
			if (location == null) {
				return Reply.refused("There is no such place");
			}
			Element shop = shop(state, location.getAttribute("shop"));
			Reply reply = Reply.ok();
			reply.child("Location").add("Name", ShopState.text(shop, "Name")).add("ImageUrl", ShopState.text(shop, "Cover"))
					.add("Hours", ShopState.text(location, "Hours")).add("Area", ShopState.text(location, "Area"))
					.add("Address", ShopState.text(shop, "Address")).add("Phone", ShopState.text(shop, "Phone"))
					.add("WebUrl", request.address + ShopState.text(location, "Page")).add("Promotion", ShopState.text(location, "Promotion"))
					.add("DiscountType", ShopState.text(location, "DiscountType"));
			return reply;
		});
		routes.put("/weshop/shop/wssearch", request -> {
			String keyword = request.param("Keyword").trim().toLowerCase();
			if (keyword.equals("")) {
				return Reply.refused("Enter a word to look for");
			}
			List<Element> found = new ArrayList<Element>();
			for (Element shop : shops(state)) {
				if ((ShopState.text(shop, "Name") + " " + ShopState.text(shop, "Address")).toLowerCase().contains(keyword)) {
					found.add(shop);
				}
			}
			if (found.isEmpty()) {
				return Reply.refused("No shop is called " + request.param("Keyword").trim());
			}
			Reply reply = Reply.ok();
			Reply items = reply.child("Items");
			for (Element shop : StubServer.page(reply, found, request, 20)) {
				Reply item = items.child("ListItem").add("Title", ShopState.text(shop, "Name")).add("ImageUrl", ShopState.text(shop, "Cover"));
				action(item, 210, ShopState.text(shop, "Name"), "ShopID=" + shop.getAttribute("id"));
			}
			return reply;
		});
		routes.put("/weshop/shop/wsjoin", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			Element shop = shop(state, request.param("ShopID"));
			if (shop == null) {
				return Reply.refused("There is no such shop");
			}
			String id = shop.getAttribute("id");
			if (request.user.joinedShops.contains(id)) {
				return Reply.refused("You are a member of " + ShopState.text(shop, "Name") + " already");
			}
			request.user.joinedShops.add(id);
			int members = 0;
			for (ShopState.User user : state.users()) {
				members += user.joinedShops.contains(id) ? 1 : 0;
			}
			Reply reply = new Reply("Response");
			Reply status = reply.child("StatusInfo").add("Success", 1)
					.add("Message", "Welcome to " + ShopState.text(shop, "Name") + ", member " + members);
			action(status.child("Actions"), 210, "Shop home", "ShopID=" + id);
			return reply;
		});
		routes.put("/weshop/shop/wscreate", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			String name = request.param("Name").trim();
			if (name.equals("")) {
				return Reply.refused("Give your shop a name");
			}
			boolean taken = false;
			for (Element shop : shops(state)) {
				taken |= ShopState.text(shop, "Name").equalsIgnoreCase(name);
			}
			for (ShopState.User user : state.users()) {
				taken |= user.madeShops.contains(name);
			}
			if (taken) {
				return Reply.refused("There is a shop called " + name + " already");
			}
			request.user.madeShops.add(name);
			return Reply.status(true, "Your shop " + name + " is open");
		});
		routes.put("/weshop/shop/wscomplaint", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			Element shop = shop(state, request.param("ShopID"));
			if (shop == null) {
				return Reply.refused("There is no such shop");
			}
			if (request.param("Text").trim().equals("")) {
				return Reply.refused("Write what went wrong first");
			}
			request.user.complaints.add(new String[] {shop.getAttribute("id"), request.param("Text").trim()});
			return Reply.status(true, "Thank you, " + ShopState.text(shop, "Name") + " will answer you soon");
		});
		routes.put("/weshop/user/wsbalance", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			double credit = Double.parseDouble(ShopState.text(state.section("ShopPages"), "Credit"));
			double paid = 0;
			for (ShopState.Order order : request.user.orders) {
				paid += order.state >= 2 && order.state <= 5 ? order.total : 0;
			}
			Reply reply = Reply.ok().add("Title", "My balance").add("ShowType", 1);
			Reply nodes = reply.child("Nodes");
			String[][] figures = {{"Credit", "Credit", money(credit)}, {"Paid", "Paid orders", money(paid)}, {"Balance", "Balance", money(credit - paid)}};
			for (String[] figure : figures) {
				nodes.child("ActionNode").add("Type", "Text").add("Name", figure[0]).add("Title", figure[1]).add("Value", figure[2]);
			}
			return reply;
		});
	}

	private static String money(double amount) {
		return String.format("$%.2f", amount);
	}

	private static void action(Reply container, int type, String title, String param) {
		container.child("ActionItem").add("Type", type).add("Title", title).add("ActionParam", param);
	}

	/** The data file's shops (its Shop elements). */
	static List<Element> shops(ShopState state) {
		return ShopState.children((Element) state.section("Shop").getParentNode(), "Shop");
	}

	/** The data file's shop of that id, or null. */
	static Element shop(ShopState state, String id) {
		for (Element shop : shops(state)) {
			if (shop.getAttribute("id").equals(id)) {
				return shop;
			}
		}
		return null;
	}

	/** The ShopPage of the data file's ShopPages for the shop, or an empty one. */
	private static Element page(ShopState state, String shopId) {
		for (Element page : ShopState.children(state.section("ShopPages"), "ShopPage")) {
			if (page.getAttribute("shop").equals(shopId)) {
				return page;
			}
		}
		return state.section("ShopPages").getOwnerDocument().createElement("ShopPage");
	}
}
