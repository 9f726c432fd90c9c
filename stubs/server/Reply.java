package server;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Part of the stand-in server (see StubServer): one element of an answer, written as XML, or as
 * JSON for the `.json` paths, in the one format that the app's parsers read (StatusInfo with
 * Success and Message, then the answer's own elements; repeated children make a list).
 */
public final class Reply {

	final String name;
	private String text;
	private final List<Reply> children = new ArrayList<Reply>();

	public Reply(String name) {
		this.name = name;
	}

	/** An answer whose StatusInfo says the request succeeded. */
	public static Reply ok() {
		return status(true, "");
	}

	/** An answer whose StatusInfo refuses the request with message. */
	public static Reply refused(String message) {
		return status(false, message);
	}

	static Reply status(boolean success, String message) {
		Reply reply = new Reply("Response");
		Reply status = reply.child("StatusInfo");
		status.add("Success", success ? "1" : "0");
		status.add("Message", message);
		return reply;
	}

	public Reply child(String name) {
		Reply child = new Reply(name);
		children.add(child);
		return child;
	}

	public Reply add(String name, Object value) {
		child(name).text = String.valueOf(value);
		return this;
	}

	/** A copy of an element of the data file, with all it holds. */
	public Reply copy(Element element) {
		Reply copy = child(element.getTagName());
		boolean hasElements = false;
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				copy.copy((Element) node);
				hasElements = true;
			}
		}
		if (!hasElements) {
			copy.text = element.getTextContent().trim();
		}
		return copy;
	}

	public String toXml() {
		StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");
		writeXml(out);
		return out.toString();
	}

	private void writeXml(StringBuilder out) {
		out.append('<').append(name).append('>');
		if (text != null) {
			out.append(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
		}
		for (Reply child : children) {
			child.writeXml(out);
		}
		out.append("</").append(name).append(">");
	}

	/** The answer as a JSON object: a child is a key, children of one name an array. */
	public String toJson() {
		StringBuilder out = new StringBuilder();
		writeJsonValue(out);
		return out.toString();
	}

	private void writeJsonValue(StringBuilder out) {
		if (children.isEmpty()) {
			out.append('"').append(text == null ? "" : text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n")).append('"');
			return;
		}
		out.append('{');
		List<String> written = new ArrayList<String>();
		for (Reply child : children) {
			if (written.contains(child.name)) {
				continue;
			}
			written.add(child.name);
			if (written.size() > 1) {
				out.append(',');
			}
			out.append('"').append(child.name).append("\":");
			List<Reply> same = new ArrayList<Reply>();
			for (Reply other : children) {
				if (other.name.equals(child.name)) {
					same.add(other);
				}
			}
			if (same.size() == 1) {
				child.writeJsonValue(out);
			} else {
				out.append('[');
				for (int i = 0; i < same.size(); i++) {
					if (i > 0) {
						out.append(',');
					}
					same.get(i).writeJsonValue(out);
				}
				out.append(']');
			}
		}
		out.append('}');
	}
}
