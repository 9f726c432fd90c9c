package unnamed;

import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One element of a server answer: its name, text and children. The server answers in XML, or in
 * JSON for the `.json` paths; both are read into the same tree (a JSON object's keys become
 * children, an array becomes repeated children of its key's name). A lookup of a child that is not
 * there gives an empty node, so that callers read "" and 0 for what the answer leaves out.
 */
public class XmlNode {

	public final String name;
	private String text = "";
	private final List<XmlNode> children = new ArrayList<XmlNode>();

	public XmlNode(String name) {
		this.name = name;
	}

	/** The first child of that name, or an empty node. */
	public XmlNode get(String name) {
		for (XmlNode child : children) {
			if (child.name.equals(name)) {
				return child;
			}
		}
		// The empty node is new and not added to the tree, so anything written to it is lost.
		return new XmlNode(name);
	}

	/** Every child of that name, in order. */
	public List<XmlNode> getList(String name) {
		List<XmlNode> list = new ArrayList<XmlNode>();
		for (XmlNode child : children) {
			if (child.name.equals(name)) {
				list.add(child);
			}
		}
		return list;
	}

	public List<XmlNode> getChildren() {
		// This is the live list, not a copy: changes to it change the node.
		return children;
	}

	public boolean has(String name) {
		for (XmlNode child : children) {
			if (child.name.equals(name)) {
				return true;
			}
		}
		return false;
	}

	public String getText() {
		return text;
	}

	public String getString(String name) {
		return get(name).text;
	}

	public int getInt(String name) {
		// The cast keeps the low 32 bits: 4294967297 reads as 1.
		return (int) getLong(name);
	}

	public long getLong(String name) {
		String value = getString(name).trim();
		if (value.equals("")) {
			return 0;
		}
		try {
			return Long.parseLong(value);
		} catch (NumberFormatException e) {
			// Decimals are cut toward zero: "12.9" gives 12. Non-numeric text throws
			// NumberFormatException.
			return (long) Double.parseDouble(value);
		}
	}

	public double getDouble(String name) {
		String value = getString(name).trim();
		// Missing or empty text gives 0. Non-numeric text throws.
		return value.equals("") ? 0 : Double.parseDouble(value);
	}

	/** "1" and "true" are true. */
	public boolean getBool(String name) {
		String value = getString(name).trim();
		// Anything else, including "", "yes" or "0", is false.
		return value.equals("1") || value.equalsIgnoreCase("true");
	}

	/** Reads an answer: JSON when it starts with '{', else XML. */
	public static XmlNode parse(String answer) throws Exception {
		String body = answer.trim();
		if (body.startsWith("{")) {
			// A JSON answer's root is named "Response", whatever its keys are.
			return fromJson("Response", new JSONObject(body));
		}
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(body));
		XmlNode root = null;
		ArrayList<XmlNode> open = new ArrayList<XmlNode>();
		StringBuilder text = new StringBuilder();
		// Events begin at START_DOCUMENT, and the loop runs until the document ends.
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG) {
				XmlNode node = new XmlNode(parser.getName());
				if (open.isEmpty()) {
					root = node;
				} else {
					open.get(open.size() - 1).children.add(node);
				}
				open.add(node);
				// Text gathered before a child opens is discarded.
				text.setLength(0);
			} else if (event == XmlPullParser.TEXT) {
				text.append(parser.getText());
			} else if (event == XmlPullParser.END_TAG) {
				XmlNode node = open.remove(open.size() - 1);
				// Only leaf elements keep their text. Text mixed in between a parent's children is
				// dropped.
				if (node.children.isEmpty()) {
					node.text = text.toString().trim();
				}
				text.setLength(0);
			}
		}
		// An answer with no element at all is treated as empty.
		if (root == null) {
			throw new Exception("The server's answer is empty");
		}
		return root;
	}

	private static XmlNode fromJson(String name, Object value) throws Exception {
		XmlNode node = new XmlNode(name);
		if (value instanceof JSONObject) {
			JSONObject object = (JSONObject) value;
			for (Iterator<String> keys = object.keys(); keys.hasNext();) {
				String key = keys.next();
				Object child = object.get(key);
				if (child instanceof JSONArray) {
					JSONArray array = (JSONArray) child;
					for (int i = 0; i < array.length(); i++) {
						// Each array item becomes a sibling named after the key, so getList(key)
						// returns them in order.
						node.children.add(fromJson(key, array.get(i)));
					}
				} else {
					node.children.add(fromJson(key, child));
				}
			}
		} else if (value != null && value != JSONObject.NULL) {
			// Numbers and booleans keep their string form: true becomes "true", which getBool
			// reads as true. JSON null leaves "".
			node.text = String.valueOf(value);
		}
		return node;
	}
}
