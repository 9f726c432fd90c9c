/*
 * Posts the reply typed on the product page, naming the item, its shop and the user and comment it
 * answers. It then posts the success or failure update to the page's handler. The loading dialog
 * shown by the click is dismissed here whatever happens.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopDetailPageView;

final class ReplySendTask implements Runnable {

	final ReplySendClickListener listener;

	ReplySendTask(ReplySendClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		try {
			// With no reply prefix yet, or input that no longer holds it, the reply answers no one:
			// the user and comment it answers reset to 0.
			if (WeShopDetailPageView.getReplyPrefix(listener.view) == null
					|| WeShopDetailPageView.getCommentInput(listener.view).getText().toString()
							.indexOf(WeShopDetailPageView.getReplyPrefix(listener.view)) == -1) {
				WeShopDetailPageView.setReplyToId(listener.view, 0L);
				WeShopDetailPageView.setReplyCommentId(listener.view, 0L);
			}

			// The text is sent as typed, so a reply prefix that is still present goes along with
			// it.
			ReplySendResult result = ApiClient.postReply(WeShopDetailPageView
					.getActivity(listener.view),
					WeShopDetailPageView.getItemId(listener.view),
					WeShopDetailPageView.getCommentInput(listener.view).getText().toString(),
					WeShopDetailPageView.getReplyToId(listener.view),
					WeShopDetailPageView.getReplyCommentId(listener.view),
					WeShopDetailPageView.getDetail(listener.view).shop.id, "", "");
			if (result.status.success) {
				WeShopDetailPageView.getHandler(listener.view).post(
						new ReplySentRunnable(this, result));
			} else {

				WeShopDetailPageView.getHandler(listener.view).post(
						new ReplySendFailureRunnable(this, result));
			}

			// The dismiss comes after posting, so the posted update may run before or after it.
			WeShopDetailPageView.getLoadingDialog(listener.view).dismiss();

		} catch (Exception e) {
			e.printStackTrace();
			// Dismissed here as well, so a failing request never leaves the dialog showing; the
			// page gets no message in this case.
			WeShopDetailPageView.getLoadingDialog(listener.view).dismiss();
		}
	}
}
