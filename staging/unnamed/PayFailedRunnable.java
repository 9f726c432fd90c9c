package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
final class PayFailedRunnable implements Runnable {

	PayFailedRunnable(PayCheckTask task) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void run() {
		throw new UnsupportedOperationException();
	}
}
