package server;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Part of the stand-in server (see StubServer): the articles (`/content/ContentShow`), the picture
 * sets of the image viewer (`/content/ImageList`, `/content/ImageInfo`), the advert of the html mode
 * (`/content/PopupAdv`) and the web pages under `/web/` that the in-app web view and the html mode
 * load, all from the data file's Articles, PictureSets, Popup and WebPages.
 */
final class ContentRoutes {

	private ContentRoutes() {
	}

	static void add(Map<String, StubServer.Route> routes, final ShopState state) {
		routes.put("/content/ContentShow", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				Element article = withId(state.section("Articles"), "Article", request.param("ArticleID"));
				if (article == null) {
					return Reply.refused("There is no such article");
				}
				List<Element> pages = ShopState.children(article, "Page");
				String asked = request.param("NavID").equals("") ? request.param("CurrentPage") : request.param("NavID");
				int page = asked.equals("") ? 1 : Integer.parseInt(asked);
				if (page < 1 || page > pages.size()) {
					return Reply.refused("The article has no page " + page);
				}
				StringBuilder html = new StringBuilder(pages.get(page - 1).getTextContent().trim());
				if (page > 1) {
					html.append("<p><a href=\"reload:?navid=").append(page - 1).append("\">Previous page</a></p>");
				}
				if (page < pages.size()) {
					html.append("<p><a href=\"reload:?navid=").append(page + 1).append("\">Next page</a></p>");
				}
				Reply reply = new Reply("Response");
				Reply status = reply.child("StatusInfo").add("Success", "1").add("Message", "");
				if (StubServer.child(article, "Actions") != null) {
					status.copy(StubServer.child(article, "Actions"));
				}
				reply.add("Title", ShopState.text(article, "Title")).add("Html", html).add("OrgURL", ShopState.text(article, "OrgURL"));
				Reply images = reply.child("Images");
				for (Element image : ShopState.children(article, "Image")) {
					images.add("Image", image.getTextContent().trim());
				}
				return reply;
			}
		});
		routes.put("/content/ImageList", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				Element set = withId(state.section("PictureSets"), "PictureSet", request.param("SourceID"));
				if (set == null) {
					return Reply.refused("There is no such picture set");
				}
				Reply reply = Reply.ok().add("Title", ShopState.text(set, "Title"));
				Reply images = reply.child("Images");
				for (Element picture : ShopState.children(set, "Image")) {
					images.copy(picture);
				}
				return reply;
			}
		});
		routes.put("/content/ImageInfo", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				Element set = withId(state.section("PictureSets"), "PictureSet", request.param("SourceID"));
				if (set == null) {
					return Reply.refused("There is no such picture set");
				}
				Element cover = ShopState.children(set, "Image").get(0);
				return Reply.ok().add("Url", ShopState.text(cover, "Url")).add("Title", ShopState.text(set, "Title"));
			}
		});
		routes.put("/content/PopupAdv", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				if (request.user == null) {
					return StubServer.notRegistered();
				}
				Reply reply = Reply.ok();
				reply.copy(state.section("Popup"));
				return reply;
			}
		});
	}

	/** The page of the data file's WebPages at that path, or null. */
	static String webPage(ShopState state, String path) {
		Element page = withId(state.section("WebPages"), "WebPage", path);
		return page == null ? null : page.getTextContent().trim();
	}

	private static Element withId(Element section, String name, String id) {
		for (Element element : ShopState.children(section, name)) {
			if (element.getAttribute(element.hasAttribute("id") ? "id" : "path").equals(id)) {
				return element;
			}
		}
		return null;
	}
}
