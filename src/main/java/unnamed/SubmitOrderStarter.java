package unnamed;

/**
 * Posted on the UI thread when the order is submitted; starts the submit request on a thread of its
 * own.
 */
final class SubmitOrderStarter implements Runnable {
	final SubmitOrderClickListener clickListener;

	SubmitOrderStarter(SubmitOrderClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public final void run() {
		// The request runs on its own thread so that it stays off the UI thread.
		new Thread(new SubmitOrderRunnable(this)).start();
	}
}
