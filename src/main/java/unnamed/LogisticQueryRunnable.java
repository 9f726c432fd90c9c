/*
 * Fetches logistics data for the selected entry's action parameter off the UI thread, closes the
 * progress dialog, and posts the result to the page's handler as a LogisticDateTask.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopLogisticView;

final class LogisticQueryRunnable implements Runnable {
    final LogisticItemClickListener parent;

    LogisticQueryRunnable(LogisticItemClickListener listener) {
        super();
        this.parent = listener;
    }

    @Override
    public final void run() {
        try {
            LogisticResult logisticResult = ApiClient.getLogistic(WeShopLogisticView.getActivity(this.parent.pageView), this.parent.action.actionParam);
            WeShopLogisticView.getProgressDialog(this.parent.pageView).dismiss();
            WeShopLogisticView.getHandler(this.parent.pageView).post(new LogisticDateTask(this, logisticResult));
        } catch(Exception e) {
            // On an exception only the dialog is closed; nothing is posted, so the page keeps its
            // old data.
            WeShopLogisticView.getProgressDialog(this.parent.pageView).dismiss();
            e.printStackTrace();
        }
    }
}
