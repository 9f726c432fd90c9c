package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class LogisticResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public Data data;

	/** The tracking data of the answer. */
	public static class Data implements Serializable {

		private static final long serialVersionUID = 1L;

		public ArrayList<LogisticEntry> entries = new ArrayList<LogisticEntry>();
	}

	public LogisticResult(XmlNode node) {
		throw new UnsupportedOperationException();
	}
}
