package unnamed;

import java.io.Serializable;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class HomePageResult implements Serializable {

	public ActionPage status;
	public User user;
	public boolean checkedIn;
	public int checkInDays;
	public String data;

	/** The member whose personal centre this is. */
	public static class User implements Serializable {
		public int id;
	}

	public HomePageResult(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
