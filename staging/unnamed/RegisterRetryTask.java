package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class RegisterRetryTask implements Runnable {

	public RegisterRetryTask(RegisterTask task) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void run() {
		throw new UnsupportedOperationException();
	}
}
