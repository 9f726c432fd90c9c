package unnamed;

import android.content.Intent;

import cn.zhui.client3107867.view.WeShopOrderSubmitView;

/**
 * Sends a bought now order's receiver, count and coupon as its submit view holds them
 * (ApiClient.editOrder) and hands the new prices to the view (SubmitPriceUpdater).
 */
public final class ReceiverPriceLoadRunnable implements Runnable {
	final ReceiverCallback parent;

	/** The submit view's callback for a chosen receiver, which starts this load; the view's other changes start it too. */
	public static final class ReceiverCallback implements ActivityResultCallback {
		final WeShopOrderSubmitView view;

		public ReceiverCallback(WeShopOrderSubmitView view) {
			this.view = view;
		}

		@Override
		public final void onActivityResult(int requestCode, int resultCode, Intent data) {
			// Only request 60234 with result 10002 or 10003 and a ReceiverInfo extra changes the
			// receiver. Anything else loads nothing.
			if (requestCode == 60234 && (resultCode == 10002 || resultCode == 10003) && data != null
					&& data.getSerializableExtra("ReceiverInfo") != null) {
				WeShopOrderSubmitView.setReceiver(view, (ReceiverInfo) data.getSerializableExtra("ReceiverInfo"));
				reload();
			}
		}

		public void reload() {
			// Each call starts its own thread and does not wait for an earlier load.
			new Thread(new ReceiverPriceLoadRunnable(this)).start();
		}
	}

	ReceiverPriceLoadRunnable(ReceiverCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		try {
			// The receiver, count and coupon are read from the view on this background thread.
			WeShopOrderSubmitView.OrderParams params = WeShopOrderSubmitView.getOrderParams(parent.view);
			SubmitResult result = ApiClient.editOrder(WeShopOrderSubmitView.getActivity(parent.view),
					WeShopOrderSubmitView.getOrderResult(parent.view).tid, params.receiverId, params.rangeValue, params.couponId);
			// The prices go through the view's handler, so SubmitPriceUpdater touches the view on
			// that handler's thread.
			WeShopOrderSubmitView.getHandler(parent.view).post(new SubmitPriceUpdater(this, result));
		} catch (Exception e) {
			// A failed edit is only logged; the view keeps the prices it had.
			ApiClient.logError("ReceiverPriceLoadRunnable", "order edit", e);
		}
	}
}
