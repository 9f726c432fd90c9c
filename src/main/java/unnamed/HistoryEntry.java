package unnamed;

/**
 * A page that back and forward return to: a web page that the web view loads itself, or a page of
 * the article, kept as the "reload:" link that loads it.
 */
public class HistoryEntry {

	public final String url;
	public final boolean web;

	public HistoryEntry(String url, boolean page, boolean web) {
		this.url = url;
		// A page entry is never web, even if web is passed as true.
		this.web = web && !page;
	}
}
