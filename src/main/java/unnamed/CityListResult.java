package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The places under one place of the city picker (/weshop/user/WsCityList): the provinces, a
 * province's cities or a city's districts, each a City element with its ID and Name.
 */
public class CityListResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public ArrayList<CityInfo> cities = new ArrayList<CityInfo>();
	/** Whether there are places under the place asked for. */
	public boolean hasChildren;

	public CityListResult(XmlNode node) {
		// The status comes from the root; the city list is parsed even when the status reports
		// failure.
		status = new ActionPage(node);
		for (XmlNode row : node.get("Cities").getList("City")) {
			CityInfo city = new CityInfo();
			city.id = row.getInt("ID");
			city.name = row.getString("Name");
			cities.add(city);
		}
		// Derived, not read: an empty City list means the place has no children.
		hasChildren = !cities.isEmpty();
	}
}
