package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ContentLoadSuccessRunnable implements Runnable {

	public ContentLoadSuccessRunnable(LoadContentRunnable loader) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void run() {
		throw new UnsupportedOperationException();
	}
}
