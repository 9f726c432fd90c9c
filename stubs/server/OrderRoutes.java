package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Part of the stand-in server (see StubServer): the user's orders (ShopState.Order; at first the
 * data file's Orders, then those a checkout makes), newest first, by the state that a list's
 * FilterType asks; one order's detail with its receiver; the actions each state offers (pay and
 * cancel an order to pay, a refund of one to ship or received, the logistics and the receipt of a
 * shipped one, a dispute of a product received), each moving the order on; the parcel's trail of
 * a sent order; the disputes, kept with their text.
 */
final class OrderRoutes {

	private static final String[] STATES = {"", "To pay", "To ship", "Shipped", "To review", "Done", "Refund"};

	/** Gives a new user the data file's orders: their lines, shop, freight, the user's first receiver, and the parcel's trail. */
	static void seed(ShopState state, ShopState.User user) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long now = System.currentTimeMillis();
		for (Element seeded : ShopState.children(state.section("Orders"), "Order")) {
			ShopState.Order order = new ShopState.Order(ShopState.text(seeded, "ID"), Integer.parseInt(ShopState.text(seeded, "State")));
			order.shopId = ShopState.text(seeded, "ShopID");
			order.time = format.format(new Date(now - hours(seeded)));
			order.freight = Double.parseDouble(ShopState.text(seeded, "Freight"));
			for (Element line : ShopState.children(seeded, "Line")) {
				ShopState.CartEntry entry = new ShopState.CartEntry();
				entry.itemId = ShopState.text(line, "ItemID");
				entry.skuId = ShopState.text(line, "SkuID");
				entry.quantity = Integer.parseInt(ShopState.text(line, "Quantity"));
				order.lines.add(entry);
			}
			order.total = goods(state, order) + order.freight;
			order.receiverId = user.receivers.isEmpty() ? "" : user.receivers.get(0).get("ID");
			Element parcel = StubServer.child(seeded, "Parcel");
			if (parcel != null) {
				order.carrier = ShopState.text(parcel, "Carrier");
				order.waybill = ShopState.text(parcel, "Number");
				for (Element step : ShopState.children(parcel, "Step")) {
					order.trail.add(new String[] {format.format(new Date(now - hours(step))), step.getTextContent().trim()});
				}
			}
			user.orders.add(order);
		}
	}

	private static long hours(Element element) {
		return Long.parseLong(element.getAttribute("hoursAgo")) * 3600000L;
	}

	static void add(Map<String, StubServer.Route> routes, final ShopState state) {
		routes.put("/weshop/order/WsOrderList", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			List<Integer> states = filter(request.param("FilterType"));
			List<ShopState.Order> orders = new ArrayList<ShopState.Order>();
			for (ShopState.Order order : request.user.orders) {
				if (states == null || states.contains(order.state)) {
					orders.add(0, order);
				}
			}
			Collections.sort(orders, new Comparator<ShopState.Order>() {
				public int compare(ShopState.Order one, ShopState.Order other) {
					return other.time.compareTo(one.time);
				}
			});
			Reply reply = Reply.ok();
			Reply list = reply.child("Orders");
			for (ShopState.Order order : StubServer.page(reply, orders, request, 20)) {
				order(state, list.child("Order"), order, false);
			}
			return reply;
		});
		routes.put("/weshop/order/WsOrderDetail", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			ShopState.Order order = order(request);
			if (order == null) {
				return Reply.refused("There is no such order");
			}
			Reply reply = Reply.ok();
			String shop = ShopState.text(ShopRoutes.shop(state, order.shopId), "Name");
			reply.child("Result").add("Title", name(order)).add("Description", "Order " + order.id + " of " + shop + ", " + order.time)
					.add("ButtonText", "Goods $" + money(goods(state, order)) + ", delivery $" + money(order.freight)
							+ (order.discount > 0 ? ", coupon -$" + money(order.discount) : "") + ": $" + money(order.total));
			for (Map<String, String> fields : request.user.receivers) {
				if (fields.get("ID").equals(order.receiverId)) {
					Reply receiver = reply.child("Receiver");
					for (Map.Entry<String, String> field : fields.entrySet()) {
						receiver.add(field.getKey(), field.getValue());
					}
				}
			}
			order(state, reply, order, true);
			return reply;
		});
		routes.put("/weshop/order/WsOrderLogistic", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			ShopState.Order order = order(request);
			if (order == null) {
				return Reply.refused("There is no such order");
			}
			if (order.trail.isEmpty()) {
				return Reply.refused("Order " + order.id + " has not been sent yet");
			}
			Reply reply = Reply.ok();
			Reply logistic = reply.child("Logistic").add("Company", order.carrier).add("Number", order.waybill);
			Reply steps = logistic.child("Steps");
			for (int i = order.trail.size() - 1; i >= 0; i--) {
				steps.child("Step").add("Time", order.trail.get(i)[0]).add("Text", order.trail.get(i)[1]);
			}
			action(reply.child("Parcels"), 233, order.carrier + " " + order.waybill, "TID=" + order.id);
			return reply;
		});
		routes.put("/action/ActionLaunch", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			ShopState.Order order = order(request);
			String act = request.param("OrderAct");
			if (order == null || act.equals("")) {
				return Reply.refused(act.equals("") ? "There is nothing to launch here" : "There is no such order");
			}
			String message;
			if (act.equals("cancel") && order.state == 1) {
				order.cancelled = true;
				message = "Order " + order.id + " is cancelled";
			} else if (act.equals("refund") && (order.state == 2 || order.state == 4)) {
				message = "You asked for a refund of order " + order.id;
			} else if (act.equals("confirm") && order.state == 3) {
				message = "You received order " + order.id + ". Tell us how you like it";
			} else {
				return Reply.refused("Order " + order.id + " is in the state " + name(order) + ", where that can't be done");
			}
			order.state = act.equals("confirm") ? 4 : 6;
			Reply reply = new Reply("Response");
			Reply status = reply.child("StatusInfo").add("Success", 1).add("Message", message);
			action(status.child("Actions"), 238, "See the order", "TID=" + order.id);
			return reply;
		});
		routes.put("/weshop/order/WsOrderArgue", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			ShopState.Order order = order(request);
			if (order == null) {
				return Reply.refused("There is no such order");
			}
			if (order.state < 4 || order.cancelled) {
				return Reply.refused("Order " + order.id + " can't be disputed before it is received");
			}
			if (request.param("msg").trim().equals("")) {
				return Reply.refused("Say what is wrong with the order");
			}
			order.disputes.add(request.param("ItemID") + ": " + request.param("msg").trim());
			order.state = 6;
			return Reply.status(true, "Your dispute about order " + order.id + " was sent to the shop");
		});
	}

	/** The states a list's FilterType shows (as the app's hints name them), or null for all. */
	private static List<Integer> filter(String type) {
		String[] states = {"3:2", "4:4,5", "5:1", "6:6"};
		for (String each : states) {
			if (each.startsWith(type + ":")) {
				List<Integer> list = new ArrayList<Integer>();
				for (String number : each.substring(2).split(",")) {
					list.add(Integer.valueOf(number));
				}
				return list;
			}
		}
		return null;
	}

	private static ShopState.Order order(StubServer.Request request) {
		for (ShopState.Order order : request.user.orders) {
			if (order.id.equals(request.param("TID"))) {
				return order;
			}
		}
		return null;
	}

	private static String name(ShopState.Order order) {
		return order.cancelled ? "Cancelled" : STATES[order.state];
	}

	/** An order as the lists and the detail read it: its shop, state, total, lines, and the actions its state offers (the detail's own). */
	private static void order(ShopState state, Reply out, ShopState.Order order, boolean detail) {
		Element shop = ShopRoutes.shop(state, order.shopId);
		out.add("ID", order.id).add("ShopName", ShopState.text(shop, "Name")).add("StateName", name(order)).add("ToUID", ShopState.text(shop, "OwnerID"))
				.add("Total", money(order.total));
		Reply items = out.child("Items");
		for (ShopState.CartEntry line : order.lines) {
			Element product = ProductRoutes.product(state, line.itemId);
			String spec = spec(product, line.skuId);
			Reply item = items.child("Item").add("ItemID", line.itemId).add("OrderID", order.id).add("Title", ShopState.text(product, "Title"))
					.add("Spec", spec).add("ImageUrl", ShopState.text(product, "Image")).add("Price", ShopState.text(product, "Price"))
					.add("Quantity", line.quantity).add("Description", ShopState.text(product, "Title") + ", " + spec + "  $" + ShopState.text(product, "Price") + " x " + line.quantity);
			boolean disputed = false;
			for (String dispute : order.disputes) {
				disputed |= dispute.startsWith(line.itemId + ":");
			}
			item.add("Label", disputed ? "Disputed" : "");
			Reply actions = item.child("Actions");
			if (order.state == 4 || order.state == 5) {
				action(actions, 244, "Dispute", "TID=" + order.id + "&ItemID=" + line.itemId);
			} else if (order.state == 6 && !order.cancelled) {
				action(actions, 245, "Dispute the refund", "TID=" + order.id + "&ItemID=" + line.itemId);
			}
		}
		Reply actions = out.child("Actions");
		if (order.cancelled) {
			return;
		}
		if (order.state == 1) {
			action(actions, 231, "Pay now", "TID=" + order.id).add("PayTypeList", "1,2");
			action(actions, 4, "Cancel the order", "OrderAct=cancel&TID=" + order.id);
		} else if (order.state == 2) {
			if (!detail) {
				action(actions, 238, "Order details", "TID=" + order.id);
			}
			action(actions, 4, "Ask for a refund", "OrderAct=refund&TID=" + order.id);
		} else if (order.state >= 3 && order.state <= 5) {
			action(actions, 233, "Logistics", "TID=" + order.id);
			if (order.state == 3) {
				action(actions, 4, "Confirm receipt", "OrderAct=confirm&TID=" + order.id);
			} else if (order.state == 4) {
				action(actions, 4, "Ask for a refund", "OrderAct=refund&TID=" + order.id);
			}
		} else if (!detail) {
			action(actions, 238, "Order details", "TID=" + order.id);
		}
	}

	/** An action on the order; the detail's (238) also names the order in its SourceID, by which the detail loads again. */
	private static Reply action(Reply container, int type, String title, String param) {
		Reply action = container.child("ActionItem").add("Type", type).add("Title", title).add("ActionParam", param);
		if (type == 238) {
			action.add("SourceID", param).add("KeepHistory", 1);
		}
		return action;
	}

	private static double goods(ShopState state, ShopState.Order order) {
		double goods = 0;
		for (ShopState.CartEntry line : order.lines) {
			goods += line.quantity * Double.parseDouble(ShopState.text(ProductRoutes.product(state, line.itemId), "Price"));
		}
		return goods;
	}

	private static String spec(Element product, String skuId) {
		for (Element spec : ShopState.children(product, "Spec")) {
			if (spec.getAttribute("id").equals(skuId)) {
				return spec.getTextContent().trim();
			}
		}
		return "";
	}

	private static String money(double amount) {
		return String.format(Locale.US, "%.2f", amount);
	}
}
