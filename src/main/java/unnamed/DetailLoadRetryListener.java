/*
 * Retry button of the detail page's load-error dialog: it shows the view's progress dialog again
 * and starts the view's load runnable on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.CommodityDetailPageView;

final class DetailLoadRetryListener implements DialogInterface.OnClickListener {
    private HtmlLoadErrorDialog dialog;

    DetailLoadRetryListener(HtmlLoadErrorDialog errorDialog) {
        this.dialog = errorDialog;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        CommodityDetailPageView.getProgressDialog(dialog.task.view).show();
        new Thread(CommodityDetailPageView.getLoadRunnable(dialog.task.view)).start();
    }
}
