package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class HistoryEntry {

	public HistoryEntry(String url, boolean first, boolean second) {
		throw new UnsupportedOperationException();
	}
}
