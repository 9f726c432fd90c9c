package unnamed;

import java.io.Serializable;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ModuleResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public String html;
	public int backgroundColor;
	public String backgroundUrl;

	public ModuleResult(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
