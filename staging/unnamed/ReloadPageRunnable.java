package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ReloadPageRunnable implements Runnable {

	public ReloadPageRunnable(ContentWebViewClient client) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void run() {
		throw new UnsupportedOperationException();
	}
}
