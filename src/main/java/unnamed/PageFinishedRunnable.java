package unnamed;

/**
 * A web page loaded: its title, when it has one, heads the frame.
 */
public class PageFinishedRunnable implements Runnable {

	private final InnerWebViewClient client;

	public PageFinishedRunnable(InnerWebViewClient client) {
		this.client = client;
	}

	@Override
	public void run() {
		// An empty title leaves the current header as it is. OrgTitle must not be null.
		if (!client.webView.OrgTitle.equals("")) {
			client.webView.context.setHeaderTitle(client.webView.OrgTitle, null);
		}
	}
}
