package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.w3c.dom.Element;

/**
 * Part of the stand-in server (see StubServer): the users' carts (each starts with the data file's
 * Cart), the checkout of the lines a user chose (freight by the receiver's province and the count of
 * pieces, as the data file's Freight sets it; the user's coupons), the orders that a checkout or a
 * buy now makes (ShopState.Order, state 1: to pay) and their payment. Payment is billing: the pay
 * check answers unpaid until a test marks the order paid (ShopState.markPaid); no request does.
 */
final class CartRoutes {

	/** The ways to pay that an order offers: 1 WeChat pay, 2 UnionPay. */
	private static final String PAY_TYPES = "1,2";

	/** Gives a new user the data file's cart. */
	static void seed(ShopState state, ShopState.User user) {
		for (Element line : ShopState.children(state.section("Cart"), "Entry")) {
			ShopState.CartEntry entry = new ShopState.CartEntry();
			entry.itemId = ShopState.text(line, "ItemID");
			entry.skuId = ShopState.text(line, "SkuID");
			entry.quantity = Integer.parseInt(ShopState.text(line, "Quantity"));
			user.cart.add(entry);
		}
	}

	static void add(Map<String, StubServer.Route> routes, final ShopState state) {
		routes.put("/weshop/order/WsShopCartList", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			if (!request.param("SkuID").equals("")) {
				Reply refusal = refusal(state, request.param("ItemID"), request.param("SkuID"), request.param("BuyCount"));
				if (refusal != null) {
					return refusal;
				}
				addToCart(request.user, request.param("ItemID"), request.param("SkuID"), Integer.parseInt(request.param("BuyCount")));
			}
			Reply reply = Reply.ok();
			cart(state, reply, request.user.cart, null);
			return reply;
		});
		routes.put("/weshop/order/WsShopCartEdit", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			List<ShopState.CartEntry> lines = new ArrayList<ShopState.CartEntry>();
			for (ShopState.CartEntry entry : request.user.cart) {
				if (entry.skuId.equals(request.param("SkuID")) || shop(state, entry.itemId).getAttribute("id").equals(request.param("GroupID"))) {
					lines.add(entry);
				}
			}
			if (lines.isEmpty()) {
				return Reply.refused("This is no longer in your cart");
			}
			if (request.param("Remove").equals("1")) {
				request.user.cart.removeAll(lines);
			} else {
				ShopState.CartEntry line = lines.get(0);
				Reply refusal = refusal(state, line.itemId, line.skuId, request.param("Quantity"));
				if (refusal != null) {
					return refusal;
				}
				line.quantity = Integer.parseInt(request.param("Quantity"));
			}
			Reply reply = Reply.ok();
			cart(state, reply, request.user.cart, null);
			return reply;
		});
		routes.put("/weshop/order/WsOrderCartConfirm", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			List<ShopState.CartEntry> lines = lines(request.user, request.param("CartID"));
			if (lines == null) {
				return Reply.refused("Choose the items to buy");
			}
			Reply reply = Reply.ok();
			cart(state, reply, lines, request.user);
			reply.add("CartID", request.param("CartID"));
			reply.add("HasReceiver", request.user.receivers.isEmpty() ? 0 : 1);
			Map<String, String> receiver = receiver(request.user, null);
			if (receiver != null) {
				receiver(state, reply, receiver);
			}
			request.user.orderIdentity = UUID.randomUUID().toString().replace("-", "");
			reply.add("OrderIdentity", request.user.orderIdentity);
			reply.child("LinkAction").child("ActionItem").add("Type", 270).add("Title", "My coupons");
			return reply;
		});
		routes.put("/weshop/order/WsOrderCartYunfeiCalculator", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			List<ShopState.CartEntry> lines = lines(request.user, request.param("cartId"));
			if (lines == null) {
				return Reply.refused("Some of these items are no longer in your cart");
			}
			Map<String, String> receiver = receiver(request.user, request.param("receiverId"));
			if (receiver == null) {
				return Reply.refused("There is no such address");
			}
			Reply reply = Reply.ok();
			Reply items = reply.child("Items");
			for (Map.Entry<Element, List<ShopState.CartEntry>> group : byShop(state, lines).entrySet()) {
				double fee = freight(state, group.getKey(), receiver, group.getValue());
				Reply item = items.child("Item").add("ItemID", group.getKey().getAttribute("id"));
				String province = AddressRoutes.region(state, receiver.get("Province")).getAttribute("name");
				if (fee < 0) {
					item.add("Type", -1).add("Text", "Not delivered to " + province);
				} else if (fee == 0) {
					item.add("Type", 0).add("Text", "Free delivery");
				} else {
					item.add("Type", 1).add("Text", "Delivery to " + province).add("Fee", money(fee));
				}
			}
			return reply;
		});
		routes.put("/weshop/order/WsOrderCartSubmit", request -> {
			ShopState.User user = request.user;
			if (user == null) {
				return StubServer.notRegistered();
			}
			if (user.orderIdentity.equals("") || !user.orderIdentity.equals(request.param("OrderIdentity"))) {
				return Reply.refused("This order has been submitted already");
			}
			List<ShopState.CartEntry> lines = lines(user, request.param("CartID"));
			if (lines == null) {
				return Reply.refused("Some of these items are no longer in your cart");
			}
			Map<String, String> receiver = receiver(user, request.param("ReceiverId"));
			if (receiver == null || request.param("ReceiverId").equals("")) {
				return Reply.refused("Choose an address to deliver to");
			}
			List<ShopState.Order> made = new ArrayList<ShopState.Order>();
			List<Integer> used = new ArrayList<Integer>();
			for (Map.Entry<Element, List<ShopState.CartEntry>> group : byShop(state, lines).entrySet()) {
				Element shop = group.getKey();
				ShopState.Order order = new ShopState.Order("", 1);
				order.shopId = shop.getAttribute("id");
				order.freight = freight(state, shop, receiver, group.getValue());
				if (order.freight < 0) {
					return Reply.refused(ShopState.text(shop, "Name") + " does not deliver to "
							+ AddressRoutes.region(state, receiver.get("Province")).getAttribute("name"));
				}
				double goods = goods(state, group.getValue());
				String logId = request.param("counponId_" + order.shopId);
				if (!logId.equals("")) {
					String coupon = logId.matches("\\d+") ? user.coupons.get(Integer.valueOf(logId)) : null;
					if (coupon == null || used.contains(Integer.valueOf(logId))) {
						return Reply.refused("This coupon is not yours to use");
					}
					order.discount = discount(AddressRoutes.coupon(state, coupon), goods);
					if (order.discount <= 0) {
						return Reply.refused("The coupon needs an order over " + ShopState.text(AddressRoutes.coupon(state, coupon), "Threshold"));
					}
					used.add(Integer.valueOf(logId));
				}
				for (ShopState.CartEntry line : group.getValue()) {
					order.lines.add(copy(line));
				}
				order.receiverId = receiver.get("ID");
				order.remark = request.param("sellerComment_" + order.shopId);
				order.total = goods - order.discount + order.freight;
				made.add(order);
			}
			StringBuilder tids = new StringBuilder();
			boolean needPay = false;
			for (ShopState.Order order : made) {
				ShopState.Order placed = place(state, user, order);
				tids.append(tids.length() == 0 ? "" : ",").append(placed.id);
				needPay |= placed.total > 0;
			}
			user.cart.removeAll(lines);
			user.coupons.keySet().removeAll(used);
			user.orderIdentity = "";
			return Reply.ok().add("NeedPay", needPay ? 1 : 0).add("TIDs", tids).add("PayTypes", PAY_TYPES);
		});
		routes.put("/weshop/order/WsOrderConfirm", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			Element product = ProductRoutes.product(state, request.param("ItemID"));
			String skuId = request.param("SkuID").equals("") && product != null ? ShopState.children(product, "Spec").get(0).getAttribute("id") : request.param("SkuID");
			String count = request.param("BuyCount").equals("") ? "1" : request.param("BuyCount");
			Reply refusal = refusal(state, request.param("ItemID"), skuId, count);
			if (refusal != null) {
				return refusal;
			}
			ShopState.Order order = new ShopState.Order("", 1);
			order.shopId = shop(state, request.param("ItemID")).getAttribute("id");
			ShopState.CartEntry line = new ShopState.CartEntry();
			line.itemId = request.param("ItemID");
			line.skuId = skuId;
			line.quantity = Integer.parseInt(count);
			order.lines.add(line);
			Map<String, String> receiver = receiver(request.user, null);
			if (receiver != null && freight(state, shop(state, line.itemId), receiver, order.lines) >= 0) {
				order.receiverId = receiver.get("ID");
				order.freight = freight(state, shop(state, line.itemId), receiver, order.lines);
			}
			order.total = goods(state, order.lines) + order.freight;
			order = place(state, request.user, order);
			Reply reply = Reply.ok();
			order(state, reply, order, request.user);
			return reply;
		});
		routes.put("/weshop/order/WsOrderEdit", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			ShopState.Order order = null;
			for (ShopState.Order each : request.user.orders) {
				order = each.id.equals(request.param("TID")) && each.state == 1 && !each.lines.isEmpty() ? each : order;
			}
			if (order == null) {
				return Reply.refused("This order can't be changed any more");
			}
			ShopState.CartEntry line = order.lines.get(0);
			Reply refusal = refusal(state, line.itemId, line.skuId, request.param("BuyCount"));
			if (refusal != null) {
				return refusal;
			}
			List<ShopState.CartEntry> changed = new ArrayList<ShopState.CartEntry>();
			changed.add(copy(line));
			changed.get(0).quantity = Integer.parseInt(request.param("BuyCount"));
			Map<String, String> receiver = receiver(request.user, request.param("ReceiverId"));
			double freight = receiver == null ? 0 : freight(state, shop(state, line.itemId), receiver, changed);
			if (receiver != null && freight < 0) {
				return Reply.refused("Not delivered to " + AddressRoutes.region(state, receiver.get("Province")).getAttribute("name"));
			}
			double goods = goods(state, changed);
			double discount = 0;
			String logId = request.param("CouponId");
			if (logId.matches("\\d+")) {
				String coupon = request.user.coupons.get(Integer.valueOf(logId));
				discount = coupon == null ? 0 : discount(AddressRoutes.coupon(state, coupon), goods);
				if (discount <= 0) {
					return Reply.refused("This coupon can't be used for this order");
				}
			}
			line.quantity = changed.get(0).quantity;
			order.receiverId = receiver == null ? "" : receiver.get("ID");
			order.freight = freight;
			order.discount = discount;
			order.total = goods - discount + freight;
			Reply reply = Reply.ok().add("Goods", money(goods)).add("Total", money(order.total));
			reply.child("Shipping").add("Count", receiver == null ? 0 : 1).add("Selected", money(freight));
			reply.child("Coupon").add("Count", discount > 0 ? 1 : 0).add("Selected", money(-discount));
			return reply;
		});
		routes.put("/pay/PayGet", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			List<ShopState.Order> orders = orders(request);
			if (orders.isEmpty()) {
				return Reply.refused("There is no such order");
			}
			double total = 0;
			StringBuilder ids = new StringBuilder();
			for (ShopState.Order order : orders) {
				if (order.state != 1) {
					return Reply.refused("Order " + order.id + " needs no payment");
				}
				if (order.receiverId.equals("") && !order.lines.isEmpty()) {
					return Reply.refused("Choose an address to deliver order " + order.id + " to first");
				}
				total += order.total;
				ids.append(ids.length() == 0 ? "" : ",").append(order.id);
			}
			if (!request.param("PayType").equals("1") && !request.param("PayType").equals("2")) {
				return Reply.refused("Choose a way to pay");
			}
			String info = "tids=" + ids + "&total=" + money(total) + "&payType=" + request.param("PayType");
			// In this stub the signature is only the hex form of the Java hash code of the order
			// string, made with no key, unlike a real WeChat pay or UnionPay order, which must
			// carry a signature made with the merchant's key before the pay service accepts it.
			return Reply.ok().add("OrderInfo", info).add("Signature", Integer.toHexString(info.hashCode()))
					.add("PayMethod", request.param("PayType").equals("1") ? "wechat" : "unionpay");
		});
		routes.put("/weshop/order/WsOrderPayCheck", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			List<ShopState.Order> orders = orders(request);
			if (orders.isEmpty()) {
				return Reply.refused("There is no such order");
			}
			boolean paid = true;
			for (ShopState.Order order : orders) {
				paid &= order.state != 1;
			}
			return Reply.status(true, paid ? "The payment has arrived" : "The payment has not arrived").add("Paid", paid ? 1 : 0);
		});
	}

	/** The refusal of buying count (a number) of the product's spec, or null when the shop can sell them. */
	private static Reply refusal(ShopState state, String itemId, String skuId, String count) {
		Element product = ProductRoutes.product(state, itemId);
		if (product == null) {
			return Reply.refused("There is no such product");
		}
		if (spec(product, skuId) == null) {
			return Reply.refused("Choose one of the product's kinds");
		}
		int stock = Integer.parseInt(ShopState.text(product, "Stock"));
		if (!count.matches("[0-9]{1,6}") || Integer.parseInt(count) < 1 || Integer.parseInt(count) > stock) {
			return Reply.refused("Only " + stock + " are in stock");
		}
		return null;
	}

	private static void addToCart(ShopState.User user, String itemId, String skuId, int count) {
		for (ShopState.CartEntry entry : user.cart) {
			if (entry.itemId.equals(itemId) && entry.skuId.equals(skuId)) {
				entry.quantity += count;
				return;
			}
		}
		ShopState.CartEntry entry = new ShopState.CartEntry();
		entry.itemId = itemId;
		entry.skuId = skuId;
		entry.quantity = count;
		user.cart.add(entry);
	}

	/** The cart's lines that a checkout names (their SkuIDs, by commas), or null when there are none or one is gone. */
	private static List<ShopState.CartEntry> lines(ShopState.User user, String cartId) {
		List<ShopState.CartEntry> lines = new ArrayList<ShopState.CartEntry>();
		for (String skuId : cartId.split(",")) {
			ShopState.CartEntry found = null;
			for (ShopState.CartEntry entry : user.cart) {
				found = entry.skuId.equals(skuId) ? entry : found;
			}
			if (found == null) {
				return null;
			}
			lines.add(found);
		}
		return lines;
	}

	/** The lines as groups of their shops, as the cart and the checkout show them; the checkout's with the user's coupons that apply. */
	private static void cart(ShopState state, Reply reply, List<ShopState.CartEntry> lines, ShopState.User couponsOf) {
		Reply cart = reply.child("Cart");
		for (Map.Entry<Element, List<ShopState.CartEntry>> group : byShop(state, lines).entrySet()) {
			Reply out = cart.child("Group").add("GroupID", group.getKey().getAttribute("id")).add("Title", ShopState.text(group.getKey(), "Name"));
			for (ShopState.CartEntry entry : group.getValue()) {
				entry(state, out, entry);
			}
			if (couponsOf != null) {
				coupons(state, out, couponsOf, goods(state, group.getValue()));
			}
		}
	}

	private static void entry(ShopState state, Reply container, ShopState.CartEntry entry) {
		Element product = ProductRoutes.product(state, entry.itemId);
		container.child("Entry").add("ItemID", entry.itemId).add("SkuID", entry.skuId).add("Title", ShopState.text(product, "Title"))
				.add("Spec", spec(product, entry.skuId).getTextContent().trim()).add("ImageUrl", ShopState.text(product, "Image"))
				.add("Price", ShopState.text(product, "Price")).add("Quantity", entry.quantity);
	}

	/** "No coupon" and the user's coupons that take something off goods. */
	private static void coupons(ShopState state, Reply container, ShopState.User user, double goods) {
		Reply coupons = container.child("Coupons");
		coupons.child("Coupon").add("ID", -1).add("Type", 0).add("Title", "No coupon");
		for (Map.Entry<Integer, String> held : user.coupons.entrySet()) {
			Element coupon = AddressRoutes.coupon(state, held.getValue());
			if (discount(coupon, goods) > 0) {
				AddressRoutes.coupon(coupons, coupon, held.getKey(), null);
			}
		}
	}

	/** What the coupon takes off goods (an amount, or a percentage for type 3), 0 below its threshold. */
	private static double discount(Element coupon, double goods) {
		String threshold = ShopState.text(coupon, "Threshold");
		String off = ShopState.text(coupon, "Discount");
		if (off.equals("") || goods < (threshold.equals("") ? 0 : Double.parseDouble(threshold))) {
			return 0;
		}
		if (off.endsWith("%")) {
			return Math.round(goods * Double.parseDouble(off.substring(0, off.length() - 1))) / 100.0;
		}
		return Double.parseDouble(off);
	}

	/** The freight of a shop's lines to the receiver: the first piece's fee and one for each further piece, as the data file's rule for the receiver's province sets them; -1 where the shop does not deliver. */
	private static double freight(ShopState state, Element shop, Map<String, String> receiver, List<ShopState.CartEntry> lines) {
		int pieces = 0;
		for (ShopState.CartEntry line : lines) {
			pieces += line.quantity;
		}
		for (Element rule : ShopState.children(state.section("Freight"), "Rule")) {
			if (rule.getAttribute("shop").equals(shop.getAttribute("id")) && rule.getAttribute("province").equals(receiver.get("Province"))) {
				return Double.parseDouble(rule.getAttribute("first")) + (pieces - 1) * Double.parseDouble(rule.getAttribute("each"));
			}
		}
		return -1;
	}

	private static double goods(ShopState state, List<ShopState.CartEntry> lines) {
		double goods = 0;
		for (ShopState.CartEntry line : lines) {
			goods += line.quantity * Double.parseDouble(ShopState.text(ProductRoutes.product(state, line.itemId), "Price"));
		}
		return goods;
	}

	/** The user's receiver of that id, or (no id) the default one, else the first; null if there is none. */
	private static Map<String, String> receiver(ShopState.User user, String id) {
		Map<String, String> found = null;
		for (Map<String, String> receiver : user.receivers) {
			if (id == null ? found == null || receiver.get("IsDefault").equals("1") : receiver.get("ID").equals(id)) {
				found = receiver;
			}
		}
		return found;
	}

	private static void receiver(ShopState state, Reply container, Map<String, String> fields) {
		Reply receiver = container.child("Receiver");
		for (Map.Entry<String, String> field : fields.entrySet()) {
			receiver.add(field.getKey(), field.getValue());
		}
		receiver.add("FullAddress", AddressRoutes.region(state, fields.get("Province")).getAttribute("name") + " "
				+ AddressRoutes.region(state, fields.get("City")).getAttribute("name") + " "
				+ AddressRoutes.region(state, fields.get("District")).getAttribute("name") + " " + fields.get("Address"));
	}

	/** A bought now order as its submit view shows it: the order, its line, receiver, coupons and remarks, and the pay action. */
	private static void order(ShopState state, Reply reply, ShopState.Order order, ShopState.User user) {
		double goods = goods(state, order.lines);
		reply.child("Order").add("TID", order.id).add("ShopName", ShopState.text(shop(state, order.lines.get(0).itemId), "Name"))
				.add("Goods", money(goods)).add("Freight", money(order.freight)).add("Total", money(order.total));
		Reply entries = reply.child("Entries");
		for (ShopState.CartEntry line : order.lines) {
			entry(state, entries, line);
		}
		Map<String, String> receiver = receiver(user, order.receiverId.equals("") ? "-" : order.receiverId);
		if (receiver != null) {
			receiver(state, reply, receiver);
		}
		coupons(state, reply, user, goods);
		Reply remarks = reply.child("Remarks");
		remarks.child("Remark").add("Label", "Order number").add("Value", order.id);
		remarks.child("Remark").add("Label", "Shop").add("Value", ShopState.text(shop(state, order.lines.get(0).itemId), "Name"));
		remarks.child("Remark").add("Label", "Ordered").add("Value", order.time);
		reply.child("NextAction").child("ActionItem").add("Type", 231).add("Title", "Pay now").add("ActionParam", "TID=" + order.id)
				.add("PayTypeList", PAY_TYPES);
	}

	/** Gives the order its number and time and adds it to the user's orders. */
	private static ShopState.Order place(ShopState state, ShopState.User user, ShopState.Order made) {
		ShopState.Order order = new ShopState.Order(state.nextOrderId(), made.state);
		order.shopId = made.shopId;
		order.total = made.total;
		order.lines.addAll(made.lines);
		order.receiverId = made.receiverId;
		order.freight = made.freight;
		order.discount = made.discount;
		order.remark = made.remark;
		order.time = ShopState.now();
		user.orders.add(order);
		return order;
	}

	/** The request's user's orders that its TID or its TIDs (by commas) name. */
	private static List<ShopState.Order> orders(StubServer.Request request) {
		List<ShopState.Order> orders = new ArrayList<ShopState.Order>();
		List<String> ids = new ArrayList<String>();
		ids.add(request.param("TID"));
		for (String id : request.param("TIDs").split(",")) {
			ids.add(id);
		}
		for (ShopState.Order order : request.user.orders) {
			if (ids.contains(order.id)) {
				orders.add(order);
			}
		}
		return orders;
	}

	private static Map<Element, List<ShopState.CartEntry>> byShop(ShopState state, List<ShopState.CartEntry> lines) {
		Map<Element, List<ShopState.CartEntry>> groups = new LinkedHashMap<Element, List<ShopState.CartEntry>>();
		for (ShopState.CartEntry line : lines) {
			Element shop = shop(state, line.itemId);
			if (!groups.containsKey(shop)) {
				groups.put(shop, new ArrayList<ShopState.CartEntry>());
			}
			groups.get(shop).add(line);
		}
		return groups;
	}

	private static ShopState.CartEntry copy(ShopState.CartEntry line) {
		ShopState.CartEntry copy = new ShopState.CartEntry();
		copy.itemId = line.itemId;
		copy.skuId = line.skuId;
		copy.quantity = line.quantity;
		return copy;
	}

	/** The data file's shop that sells the product of that id, or null. */
	private static Element shop(ShopState state, String itemId) {
		for (Element shop : ShopRoutes.shops(state)) {
			for (Element product : ShopState.children(shop, "Product")) {
				if (product.getAttribute("id").equals(itemId)) {
					return shop;
				}
			}
		}
		return null;
	}

	private static Element spec(Element product, String skuId) {
		for (Element spec : ShopState.children(product, "Spec")) {
			if (spec.getAttribute("id").equals(skuId)) {
				return spec;
			}
		}
		return null;
	}

	private static String money(double amount) {
		return String.format(Locale.US, "%.2f", amount);
	}
}
