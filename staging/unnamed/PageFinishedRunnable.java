package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class PageFinishedRunnable implements Runnable {

	public PageFinishedRunnable(InnerWebViewClient client) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void run() {
		throw new UnsupportedOperationException();
	}
}
