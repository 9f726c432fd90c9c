package server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Part of the stand-in server (see StubServer): the action pages and their forms, their catalogs,
 * the shake and the places of a map list, from the data file's Forms, Catalogs, ShakeList and
 * MapLists. A form sent with Submit=1 is checked for its required nodes, kept in ShopState and
 * answered with its message and the values it holds.
 */
final class FormRoutes {

	private final ShopState state;

	FormRoutes(ShopState state) {
		this.state = state;
	}

	void addTo(Map<String, StubServer.Route> routes) {
		routes.put("/action/ActionShow", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				return actionShow(request);
			}
		});
		routes.put("/action/Catalog", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				Element catalog = byId(state.section("Catalogs"), "Catalog", request.param("CataLogID"));
				if (catalog == null) {
					return Reply.refused("There is no such catalog");
				}
				Reply reply = Reply.ok();
				Reply items = reply.child("Items");
				for (Element option : ShopState.children(catalog, "FieldOption")) {
					if (option.getAttribute("parent").equals(request.param("CataValue"))) {
						items.copy(option);
					}
				}
				return reply;
			}
		});
		routes.put("/content/Shake", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				List<Element> items = ShopState.children(state.section("ShakeList"), "FeedItem");
				int count = request.param("ShakeCount").equals("") ? 1 : Integer.parseInt(request.param("ShakeCount"));
				Reply reply = Reply.ok();
				reply.copy(items.get(Math.max(0, count - 1) % items.size()));
				return reply;
			}
		});
		routes.put("/map/MapList", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				Element list = byId(state.section("MapLists"), "List", request.param("ListID"));
				if (list == null) {
					return Reply.refused("There is no such list");
				}
				Reply reply = Reply.ok();
				reply.child("PageInfo").add("CurrentPage", 1).add("PageCount", 1);
				Reply items = reply.child("FeedItems");
				for (Element item : ShopState.children(list, "FeedItem")) {
					items.copy(item);
				}
				return reply;
			}
		});
	}

	private Reply actionShow(StubServer.Request request) {
		Element form = byId(state.section("Forms"), "Form", request.param("SourceID"));
		if (form == null) {
			return Reply.refused("There is no such page");
		}
		List<Element> nodes = ShopState.children(StubServer.child(form, "Nodes"), "ActionNode");
		if (!request.param("Submit").equals("1")) {
			Reply reply = Reply.ok();
			for (String part : new String[] {"Title", "ShowType", "Nodes", "Actions"}) {
				if (StubServer.child(form, part) != null) {
					reply.copy(StubServer.child(form, part));
				}
			}
			return reply;
		}
		Map<String, String> values = new LinkedHashMap<String, String>();
		values.put("Form", form.getAttribute("id"));
		for (Element node : nodes) {
			String value = request.param(ShopState.text(node, "Name"));
			if (ShopState.text(node, "Required").equals("1") && value.trim().equals("")) {
				Reply refused = new Reply("Response");
				refused.child("StatusInfo").add("Success", 0).add("Message", "Please fill in: " + ShopState.text(node, "Title")).add("NoRetry", 1);
				return refused;
			}
			values.put(ShopState.text(node, "Name"), value);
		}
		state.submissions.add(values);
		Reply reply = new Reply("Response");
		reply.child("StatusInfo").add("Success", 1).add("Message", ShopState.text(form, "Message"));
		reply.add("Title", ShopState.text(form, "Title")).add("ShowType", 1);
		Reply sent = reply.child("Nodes");
		for (Element node : nodes) {
			sent.child("ActionNode").add("Type", "Text").add("Name", ShopState.text(node, "Name")).add("Title", ShopState.text(node, "Title"))
					.add("Value", values.get(ShopState.text(node, "Name")));
		}
		return reply;
	}

	private static Element byId(Element section, String name, String id) {
		for (Element element : ShopState.children(section, name)) {
			if (element.getAttribute("id").equals(id)) {
				return element;
			}
		}
		return null;
	}
}
