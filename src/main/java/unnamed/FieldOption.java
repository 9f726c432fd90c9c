package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One option of a form field (a spinner entry or a check box): the text shown and the value sent.
 */
public class FieldOption implements Serializable {

	private static final long serialVersionUID = 1L;

	public String text;
	public String value;

	/** The FieldOption children of a list element, in order. */
	public static ArrayList<FieldOption> parseList(XmlNode list) {
		ArrayList<FieldOption> options = new ArrayList<FieldOption>();
		// Only FieldOption children are read, and options keep their document order.
		for (XmlNode node : list.getList("FieldOption")) {
			FieldOption option = new FieldOption();
			option.text = node.getString("Text");
			option.value = node.getString("Value");
			options.add(option);
		}
		return options;
	}
}
