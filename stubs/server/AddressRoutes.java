package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Part of the stand-in server (see StubServer): the user's receiver addresses, the city picker's
 * places, and the user's coupons (held, offered, drawn by a code). Each user starts with the data
 * file's receivers and coupons (seed); what the user adds, changes, takes or deletes stays theirs.
 */
final class AddressRoutes {

	/** The fields of a receiver, as the list gives them. */
	private static final String[] FIELDS = {"ID", "Name", "Mobile", "Phone", "Province", "City", "District", "Address", "PostCode", "IsDefault"};
	private static int lastId;

	/** Gives a new user the data file's receivers, held coupons and offered coupons. */
	static void seed(ShopState state, ShopState.User user) {
		for (Element receiver : ShopState.children(state.section("Receivers"), "Receiver")) {
			Map<String, String> fields = new LinkedHashMap<String, String>();
			for (String field : FIELDS) {
				fields.put(field, ShopState.text(receiver, field));
			}
			fields.put("ID", String.valueOf(nextId()));
			user.receivers.add(fields);
		}
		for (Element coupon : ShopState.children(state.section("Coupons"), "Coupon")) {
			if (coupon.getAttribute("given").equals("held")) {
				user.coupons.put(nextId(), coupon.getAttribute("id"));
			} else if (coupon.getAttribute("given").equals("offered")) {
				user.offers.put(nextId(), coupon.getAttribute("id"));
			}
		}
	}

	private static synchronized int nextId() {
		return ++lastId;
	}

	static void add(Map<String, StubServer.Route> routes, final ShopState state) {
		routes.put("/weshop/user/WsReceiverList", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				if (request.user == null) {
					return StubServer.notRegistered();
				}
				Reply reply = Reply.ok();
				Reply list = reply.child("Receivers");
				for (Map<String, String> fields : request.user.receivers) {
					Reply receiver = list.child("Receiver");
					for (Map.Entry<String, String> field : fields.entrySet()) {
						receiver.add(field.getKey(), field.getValue());
					}
					receiver.add("FullAddress", region(state, fields.get("Province")).getAttribute("name") + " " + region(state, fields.get("City")).getAttribute("name")
							+ " " + region(state, fields.get("District")).getAttribute("name") + " " + fields.get("Address"));
				}
				return reply;
			}
		});
		routes.put("/weshop/user/WsReceiverAdd", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				if (request.user == null) {
					return StubServer.notRegistered();
				}
				String phone = (request.param("areaCode") + "-" + request.param("phoneNumber") + "-" + request.param("phoneExt")).replaceAll("^-+|-+$", "");
				Map<String, String> fields = fields(String.valueOf(nextId()), request.param("receiverName"), request.param("mobileNumber"), phone, request.param("Province"),
						request.param("City"), request.param("District"), request.param("address"), request.param("postCode"),
						request.param("IsDefault").equals("true") || request.user.receivers.isEmpty());
				String refusal = refusal(state, fields);
				if (refusal != null) {
					return Reply.refused(refusal);
				}
				save(request.user, fields, null);
				return Reply.ok().add("ReceiverID", fields.get("ID"));
			}
		});
		routes.put("/weshop/user/WsReceiverEdit", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				if (request.user == null) {
					return StubServer.notRegistered();
				}
				Map<String, String> old = null;
				for (Map<String, String> receiver : request.user.receivers) {
					if (receiver.get("ID").equals(request.param("id"))) {
						old = receiver;
					}
				}
				if (old == null) {
					return Reply.refused("There is no such address");
				}
				Map<String, String> fields = fields(old.get("ID"), request.param("Name"), request.param("Mobile"), old.get("Phone"), request.param("Province"),
						request.param("City"), request.param("District"), request.param("Address"), request.param("PostCode"), request.param("IsDefault").equals("1"));
				String refusal = refusal(state, fields);
				if (refusal != null) {
					return Reply.refused(refusal);
				}
				save(request.user, fields, old);
				return Reply.status(true, "The address is saved");
			}
		});
		routes.put("/weshop/user/WsCityList", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				Element parent = request.param("parentId").equals("1") ? state.section("Regions") : region(state, request.param("parentId"));
				if (parent == null) {
					return Reply.refused("There is no such place");
				}
				Reply reply = Reply.ok();
				Reply cities = reply.child("Cities");
				for (Element place : ShopState.children(parent, "Region")) {
					cities.child("City").add("ID", place.getAttribute("id")).add("Name", place.getAttribute("name"));
				}
				return reply;
			}
		});
		routes.put("/weshop/coupon/wsusercouponlist", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				if (request.user == null) {
					return StubServer.notRegistered();
				}
				Reply reply = Reply.ok();
				List<Integer> held = new ArrayList<Integer>(request.user.coupons.keySet());
				Reply coupons = reply.child("Coupons");
				for (Integer logId : StubServer.page(reply, held, request, 20)) {
					coupon(coupons, coupon(state, request.user.coupons.get(logId)), logId, null);
				}
				Reply offered = reply.child("ExtraCoupons");
				if (request.param("CurrentPage").equals("") || request.param("CurrentPage").equals("1")) {
					for (Map.Entry<Integer, String> offer : request.user.offers.entrySet()) {
						coupon(offered, coupon(state, offer.getValue()), offer.getKey(), "Offered to you: Use takes it, Delete turns it down");
					}
				}
				return reply;
			}
		});
		routes.put("/weshop/coupon/WsDrawCoupon", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				if (request.user == null) {
					return StubServer.notRegistered();
				}
				String code = request.param("key").trim();
				for (Element coupon : ShopState.children(state.section("Coupons"), "Coupon")) {
					if (!code.equals("") && coupon.getAttribute("code").equalsIgnoreCase(code)) {
						if (request.user.drawnCodes.contains(coupon.getAttribute("code"))) {
							return Reply.refused("You have drawn this coupon already");
						}
						request.user.drawnCodes.add(coupon.getAttribute("code"));
						int logId = nextId();
						request.user.coupons.put(logId, coupon.getAttribute("id"));
						Reply reply = Reply.ok();
						coupon(reply, coupon, logId, null);
						return reply;
					}
				}
				return Reply.refused("There is no coupon with the code " + code);
			}
		});
		routes.put("/weshop/coupon/WsAcceptCoupon", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				if (request.user == null) {
					return StubServer.notRegistered();
				}
				String coupon = request.user.offers.remove(logId(request));
				if (coupon == null) {
					return Reply.refused("This coupon is not offered to you");
				}
				request.user.coupons.put(logId(request), coupon);
				return Reply.ok();
			}
		});
		routes.put("/weshop/coupon/WsRejectCoupon", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				if (request.user == null) {
					return StubServer.notRegistered();
				}
				return request.user.offers.remove(logId(request)) == null ? Reply.refused("This coupon is not offered to you") : Reply.ok();
			}
		});
		routes.put("/weshop/coupon/WsCouponDel", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				if (request.user == null) {
					return StubServer.notRegistered();
				}
				return request.user.coupons.remove(logId(request)) == null ? Reply.refused("You have no such coupon") : Reply.ok();
			}
		});
		routes.put("/weshop/coupon/WsCouponList", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				Reply reply = Reply.ok();
				Reply items = reply.child("Items");
				for (Element coupon : StubServer.page(reply, ShopState.children(state.section("Coupons"), "Coupon"), request, 20)) {
					String code = coupon.getAttribute("code");
					Reply item = items.child("ListItem");
					item.add("Title", ShopState.text(coupon, "Title") + ": " + ShopState.text(coupon, "Value") + " off orders over " + ShopState.text(coupon, "Limit")
							+ (code.equals("") ? "" : " (code " + code + ")"));
					item.add("ImageUrl", "/images/coupon" + coupon.getAttribute("id") + ".png");
					item.child("ActionItem").add("Type", 270).add("Title", "My coupons");
				}
				return reply;
			}
		});
	}

	private static Map<String, String> fields(String id, String name, String mobile, String phone, String province, String city, String district, String address,
			String postCode, boolean isDefault) {
		Map<String, String> fields = new LinkedHashMap<String, String>();
		String[] values = {id, name.trim(), mobile.trim(), phone, province, city, district, address.trim(), postCode.trim(), isDefault ? "1" : "0"};
		for (int i = 0; i < FIELDS.length; i++) {
			fields.put(FIELDS[i], values[i]);
		}
		return fields;
	}

	/** Why the real server would refuse the receiver, or null. */
	private static String refusal(ShopState state, Map<String, String> fields) {
		Element district = region(state, fields.get("District"));
		Element city = region(state, fields.get("City"));
		if (district == null || city == null || district.getParentNode() != city || city.getParentNode() != region(state, fields.get("Province"))) {
			return "Choose the province, city and district";
		}
		if (fields.get("Address").equals("")) {
			return "Enter the street address";
		}
		if (fields.get("Name").equals("")) {
			return "Enter the receiver's name";
		}
		if (fields.get("Mobile").equals("")) {
			return "Enter the receiver's mobile number";
		}
		return null;
	}

	/** Keeps the receiver in the place of the old one, or last; a default one makes the others not the default. */
	private static void save(ShopState.User user, Map<String, String> fields, Map<String, String> old) {
		if (fields.get("IsDefault").equals("1")) {
			for (Map<String, String> receiver : user.receivers) {
				receiver.put("IsDefault", "0");
			}
		}
		if (old == null) {
			user.receivers.add(fields);
		} else {
			user.receivers.set(user.receivers.indexOf(old), fields);
		}
	}

	/** The place of that id anywhere in the region tree, or null. */
	static Element region(ShopState state, String id) {
		org.w3c.dom.NodeList places = state.section("Regions").getElementsByTagName("Region");
		for (int i = 0; i < places.getLength(); i++) {
			if (((Element) places.item(i)).getAttribute("id").equals(id)) {
				return (Element) places.item(i);
			}
		}
		return null;
	}

	static Element coupon(ShopState state, String id) {
		for (Element coupon : ShopState.children(state.section("Coupons"), "Coupon")) {
			if (coupon.getAttribute("id").equals(id)) {
				return coupon;
			}
		}
		return null;
	}

	/** The coupon as the app reads it, by its log id; an offer's note tells what its buttons do. */
	static void coupon(Reply container, Element coupon, int logId, String note) {
		Reply out = container.child("Coupon").add("ID", logId).add("Dated", ShopState.text(coupon, "StartDate").equals("") ? 0 : 1);
		for (org.w3c.dom.Node field = coupon.getFirstChild(); field != null; field = field.getNextSibling()) {
			if (field instanceof Element && !(note != null && ((Element) field).getTagName().equals("Note"))) {
				out.copy((Element) field);
			}
		}
		if (note != null) {
			out.add("Note", note);
		}
	}

	private static Integer logId(StubServer.Request request) {
		return request.param("logId").matches("\\d+") ? Integer.valueOf(request.param("logId")) : -1;
	}
}
