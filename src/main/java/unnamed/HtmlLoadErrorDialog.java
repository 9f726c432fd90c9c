/*
 * Shows the detail page's load-error alert after HtmlLoadTask posts it to the view's handler. The
 * exception message becomes the dialog text; Retry and Close reach the view through task.
 */
package unnamed;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.CommodityDetailPageView;

final class HtmlLoadErrorDialog implements Runnable {
    final HtmlLoadTask task;
    private Exception error;

    HtmlLoadErrorDialog(HtmlLoadTask paramHtmlLoadTask, Exception paramException) {
        this.task = paramHtmlLoadTask;
        this.error = paramException;
    }

    @Override
    public final void run() {
        // Any exception while building or showing the dialog is printed and dropped, so no alert
        // appears.
        try {
            new android.app.AlertDialog.Builder(
                    CommodityDetailPageView.getActivity(this.task.view)).setIcon(
                    R.drawable.ic_dialog_alert).setTitle(R.string.alert_title).setMessage(this.error.getMessage())
                    .setPositiveButton(R.string.retry, new DetailLoadRetryListener(this))
                    .setNegativeButton(R.string.close, new ErrorDialogExitListener(this)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
