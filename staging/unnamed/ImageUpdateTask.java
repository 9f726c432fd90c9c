package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ImageUpdateTask implements Runnable {

	public ImageUpdateTask(LoadImageTask task, ApiResponse2 response) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void run() {
		throw new UnsupportedOperationException();
	}
}
