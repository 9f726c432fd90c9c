package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class NewCheckResponse {

	public ActionPage status;
	public String lastId;
	public int newCount;
	public String content;
	public int zhuiType;
	public int zhuiId;

	public NewCheckResponse(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
