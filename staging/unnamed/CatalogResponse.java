package unnamed;

import java.util.ArrayList;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CatalogResponse {

	public ActionPage status;
	public ArrayList<FieldOption> items;

	public CatalogResponse(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
