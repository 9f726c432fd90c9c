package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class PersonPageResult {

	public ActionPage page;
	public Details details;

	/** The person's details. */
	public static class Details {
		public String title;
	}

	public PersonPageResult(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
