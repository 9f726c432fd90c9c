package unnamed;

import java.util.ArrayList;

/** A catalog's entries under the chosen value (/action/Catalog), with the answer's status. */
public class CatalogResponse {

	public ActionPage status;
	public ArrayList<FieldOption> items;

	public CatalogResponse(XmlNode node) {
		status = new ActionPage(node);
		// The entries come from the Items child, the status from the root.
		items = FieldOption.parseList(node.get("Items"));
	}
}
