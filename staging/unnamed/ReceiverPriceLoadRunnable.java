package unnamed;

import cn.zhui.client3107867.view.WeShopOrderSubmitView;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
final class ReceiverPriceLoadRunnable implements Runnable {
	ReceiverCallback parent;

	/** The submit view's callback for a chosen receiver, which starts this load. */
	static final class ReceiverCallback {
		WeShopOrderSubmitView view;
	}

	@Override
	public final void run() {
		throw new UnsupportedOperationException();
	}
}
