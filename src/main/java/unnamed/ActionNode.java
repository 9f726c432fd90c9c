package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One field of an action form: its name in the submitted values, the source id of its image and
 * the catalog its options come from. Its type says how it shows: Text, Number, Compose (a text
 * with a character count), CheckBox, Select (a spinner; one with a parent is filled from its
 * catalog when the parent's choice changes), Photo, File, Image; on a page shown as a list, Audio
 * and Pictures open the player and the album. Its value is its text, or the url of its image or
 * media; a picture set's urls are its options' values.
 */
public class ActionNode implements Serializable {

	private static final long serialVersionUID = 1L;

	public String type;
	public String name;
	public String title;
	public String value;
	public String sourceId;
	public String catalogId;
	public String parent;
	public ArrayList<FieldOption> options;

	/** An ActionNode element of an answer. */
	public static ActionNode parse(XmlNode node) {
		// Every child is read whatever the type, so the fields that a type does not use hold
		// whatever the answer gave them.
		ActionNode field = new ActionNode();
		field.type = node.getString("Type");
		field.name = node.getString("Name");
		field.title = node.getString("Title");
		field.value = node.getString("Value");
		field.sourceId = node.getString("SourceID");
		field.catalogId = node.getString("CatalogID");
		field.parent = node.getString("Parent");
		// For a picture set, these options' values are its urls, and value is not used for them.
		field.options = FieldOption.parseList(node.get("Options"));
		return field;
	}
}
