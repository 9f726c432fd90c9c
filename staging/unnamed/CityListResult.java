package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CityListResult implements Serializable {

	public ActionPage status;
	public ArrayList<CityInfo> cities;
	public boolean hasChildren;

	public CityListResult(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
