package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
final class UpdateDialogRunnable implements Runnable {

	UpdateDialogRunnable(UpdateCheckRunnable runnable, String message, String downloadUrl) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void run() {
		throw new UnsupportedOperationException();
	}
}
