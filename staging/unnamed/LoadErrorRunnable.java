package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class LoadErrorRunnable implements Runnable {

	public LoadErrorRunnable(CListFullViewLoader loader, Exception error) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void run() {
		throw new UnsupportedOperationException();
	}
}
