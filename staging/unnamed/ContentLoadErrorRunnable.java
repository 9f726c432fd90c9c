package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ContentLoadErrorRunnable implements Runnable {

	public ContentLoadErrorRunnable(LoadContentRunnable loader, Exception error) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void run() {
		throw new UnsupportedOperationException();
	}
}
