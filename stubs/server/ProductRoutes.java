/*
 * Registers the product paths in the routes map; the handlers look up products in the parsed data
 * document and comments in ShopState.comments, return StubServer.notRegistered() before any action
 * that needs request.user, change the user's favourites and the comment lists in place, and answer
 * with Reply trees.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Part of the stand-in server (see StubServer): the shops' products (the data file's Shop elements), their
 * comments (ShopState.comments), the users' favourites, and the replies. A
 * product answers in one form (product) that both product screens read.
 */
final class ProductRoutes {

	static void add(Map<String, StubServer.Route> routes, final ShopState state) {
		routes.put("/weshop/item/WsItemDetail", request -> {
			Element product = product(state, request.param("ItemID"));
			if (product == null) {
				return Reply.refused("There is no such product");
			}
			Reply reply = Reply.ok();
			product(state, reply, product, request.user);
			return reply;
		});
		routes.put("/weshop/item/WsItemFavList", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			List<Element> favorites = new ArrayList<Element>();
			for (String id : request.user.favorites) {
				favorites.add(product(state, id));
			}
			Reply reply = Reply.ok();
			Reply rows = reply.child("Favorites");
			for (Element product : StubServer.page(reply, favorites, request, 20)) {
				rows.child("Favorite").add("ItemID", product.getAttribute("id")).add("GroupID", product.getAttribute("group"))
						.add("Title", ShopState.text(product, "Title")).add("ImageUrl", ShopState.text(product, "Image"))
						.add("Price", ShopState.text(product, "Price"));
			}
			return reply;
		});
		routes.put("/weshop/item/WsUserFavAdd", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			if (product(state, request.param("ItemId")) == null) {
				return Reply.refused("There is no such product");
			}
			if (request.user.favorites.contains(request.param("ItemId"))) {
				return Reply.refused("This product is among your favourites already");
			}
			request.user.favorites.add(0, request.param("ItemId"));
			Reply reply = Reply.ok();
			reply.child("Favorite").add("ID", request.user.id);
			return reply;
		});
		routes.put("/weshop/item/WsUserFavDel", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			if (!request.user.favorites.remove(request.param("itemId"))) {
				return Reply.refused("This product is not among your favourites");
			}
			Reply reply = Reply.ok();
			reply.child("Favorite").add("ID", request.user.id);
			return reply;
		});
		StubServer.Route comments = request -> {
			List<ShopState.Comment> list = state.comments.get(request.param("ItemID"));
			if (list == null) {
				return Reply.refused("There is no such product");
			}
			list = new ArrayList<ShopState.Comment>(list);
			if (request.path.contains("Approval")) {
				list.sort((a, b) -> approvals(b) - approvals(a));
			}
			Reply reply = Reply.ok();
			Reply rows = reply.child("Comments");
			for (ShopState.Comment comment : StubServer.page(reply, list, request, 20)) {
				comment(rows, comment, request.user);
			}
			return reply;
		};
		routes.put("/weshop/item/WsCommentList", comments);
		routes.put("/weshop/item/WsCommentApprovalList", comments);
		routes.put("/weshop/item/WsCommentApproval", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			ShopState.Comment comment = comment(state, request.param("commentId"));
			if (comment == null) {
				return Reply.refused("This comment is gone");
			}
			if (comment.approvedBy.contains(request.user.id)) {
				return Reply.refused("You have approved this comment already");
			}
			comment.approvedBy.add(request.user.id);
			return Reply.status(true, "Thank you for your approval");
		});
		routes.put("/weshop/item/WsCommentDel", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			ShopState.Comment comment = comment(state, request.param("commentId"));
			if (comment == null) {
				return Reply.refused("This comment is gone");
			}
			if (comment.authorId != request.user.id) {
				return Reply.refused("Only its author can delete a comment");
			}
			for (List<ShopState.Comment> list : state.comments.values()) {
				list.remove(comment);
			}
			return Reply.ok();
		});
		routes.put("/weshop/item/WsItemReply", request -> {
			if (request.user == null) {
				return StubServer.notRegistered();
			}
			List<ShopState.Comment> list = state.comments.get(request.param("ItemID"));
			if (list == null) {
				return Reply.refused("There is no such product");
			}
			if (request.param("text").trim().equals("")) {
				return Reply.refused("Write something first");
			}
			ShopState.Comment comment = new ShopState.Comment();
			synchronized (state) {
				for (List<ShopState.Comment> each : state.comments.values()) {
					for (ShopState.Comment other : each) {
						comment.id = Math.max(comment.id, other.id);
					}
				}
				comment.id++;
				comment.authorId = request.user.id;
				comment.author = request.user.name;
				comment.text = request.param("text").trim();
				comment.time = java.time.LocalDate.now().toString();
				list.add(0, comment);
			}
			Reply reply = Reply.ok();
			comment(reply, comment, request.user);
			return reply;
		});
		routes.put("/weshop/item/WsImageInfo", request -> {
			for (Element shop : ShopRoutes.shops(state)) {
				Element cover = StubServer.child(shop, "Cover");
				if (cover.getAttribute("id").equals(request.param("imageId"))) {
					return Reply.ok().add("Data", cover.getTextContent().trim());
				}
			}
			return Reply.refused("There is no such image");
		});
	}

	/** The data file's product of that id in any of its shops, or null. */
	static Element product(ShopState state, String id) {
		for (Element shop : ShopRoutes.shops(state)) {
			for (Element product : ShopState.children(shop, "Product")) {
				if (product.getAttribute("id").equals(id)) {
					return product;
				}
			}
		}
		return null;
	}

	/** A product as both product screens read it: Html, Item, Shop, the links, the pictures and the latest replies. */
	private static void product(ShopState state, Reply reply, Element product, ShopState.User user) {
		String id = product.getAttribute("id");
		Element shop = (Element) product.getParentNode();
		reply.add("Html", ShopState.text(product, "Html"));
		Reply item = reply.child("Item");
		item.add("ItemID", id).add("GroupID", product.getAttribute("group"));
		for (String field : new String[] {"Title", "Subtitle", "Price", "OldPrice", "Tag", "Stock"}) {
			item.add(field, ShopState.text(product, field));
		}
		item.add("Currency", "$");
		Reply images = item.child("Images");
		for (Element image : ShopState.children(product, "Image")) {
			images.add("Image", image.getTextContent().trim());
		}
		Reply specs = item.child("Specs");
		for (Element spec : ShopState.children(product, "Spec")) {
			specs.child("Spec").add("ID", spec.getAttribute("id")).add("Title", spec.getTextContent().trim());
		}
		List<ShopState.User> fans = new ArrayList<ShopState.User>();
		for (ShopState.User other : state.users()) {
			if (other.favorites.contains(id)) {
				fans.add(0, other);
			}
		}
		item.add("Favorited", user != null && user.favorites.contains(id) ? 1 : 0).add("FavoriteCount", fans.size());
		Reply favorites = item.child("Favorites");
		for (ShopState.User fan : fans.subList(0, Math.min(6, fans.size()))) {
			favorites.child("Favorite").add("ID", fan.id);
		}
		action(item.child("Buy"), 232, "Buy now", 0, id);
		action(item.child("Detail"), 10, "All about the " + ShopState.text(product, "Title").toLowerCase(), 310, id);
		action(item.child("Page"), 10, ShopState.text(product, "Title"), 311, id);
		Reply button = item.child("Button");
		button.add("Visible", 1).add("Disabled", 0).add("Text", "Buy").add("Style", 0);
		Reply about = reply.child("Shop");
		about.add("ShopID", shop.getAttribute("id"));
		for (String field : new String[] {"Name", "Address", "Phone", "OwnerID", "ContactID"}) {
			about.add(field, ShopState.text(shop, field));
		}
		about.add("CoverID", StubServer.child(shop, "Cover").getAttribute("id"));
		Reply call = about.child("Link").child("ActionItem");
		call.add("Type", 100).add("Title", "Call the shop").add("SourceID", ShopState.text(shop, "Phone"));
		Reply ad = reply.child("Ad");
		ad.child("Button").add("Visible", 1).add("Disabled", 0).add("Text", "Offers of the week").add("Style", 1);
		ad.child("Link").child("ActionItem").add("Type", 1).add("Title", "Offers of the week").add("SourceID", "7");
		List<ShopState.Comment> comments = state.comments.get(id);
		Reply promo = reply.child("Promo");
		promo.add("Text", comments.size() + " reviews").add("ImageUrl", "").add("Icon", "");
		action(promo.child("Link"), 10, "Reviews", 312, id);
		Reply others = reply.child("ShopItems");
		for (Element other : ShopState.children(shop, "Product")) {
			action(others, 10, ShopState.text(other, "Title"), 311, other.getAttribute("id"));
		}
		Reply gallery = reply.child("Gallery");
		for (Element image : ShopState.children(product, "Image")) {
			gallery.child("GalleryItem").add("ImageUrl", image.getTextContent().trim()).add("Title", ShopState.text(product, "Title"));
		}
		Reply replies = reply.child("Replies");
		for (ShopState.Comment comment : comments.subList(0, Math.min(3, comments.size()))) {
			comment(replies, comment, user);
		}
	}

	private static void action(Reply container, int type, String title, int pageType, String itemId) {
		container.child("ActionItem").add("Type", type).add("Title", title).add("PageType", pageType).add("ActionParam", "ItemID=" + itemId);
	}

	private static void comment(Reply container, ShopState.Comment comment, ShopState.User user) {
		container.child("Comment").add("ID", comment.id).add("AuthorID", comment.authorId).add("HomepageUid", comment.authorId)
				.add("AvatarUrl", "/images/avatar-" + comment.authorId + ".png").add("UserName", comment.author).add("Content", comment.text)
				.add("Time", comment.time).add("Badge", comment.authorId == 1 ? 1 : 0).add("ApprovalCount", approvals(comment))
				.add("Deletable", user != null && comment.authorId == user.id ? 1 : 0);
	}

	private static int approvals(ShopState.Comment comment) {
		return comment.seededApprovals + comment.approvedBy.size();
	}

	private static ShopState.Comment comment(ShopState state, String id) {
		for (List<ShopState.Comment> list : state.comments.values()) {
			for (ShopState.Comment comment : list) {
				if (String.valueOf(comment.id).equals(id)) {
					return comment;
				}
			}
		}
		return null;
	}
}
