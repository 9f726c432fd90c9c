package unnamed;

import cn.zhui.client3107867.view.CommodityDetailPageView;

/**
 * Error dialog for a failed detail load: the positive button retries and the negative button
 * closes the activity.
 */
final class HtmlLoadErrorDialog implements Runnable {
    final HtmlLoadTask task;
    private Exception error;

    HtmlLoadErrorDialog(HtmlLoadTask paramHtmlLoadTask, Exception paramException) {
        this.task = paramHtmlLoadTask;
        this.error = paramException;
    }

    @Override
    public final void run() {
        // Failures while building or showing the dialog are only printed, so a posted error never
        // crashes the handler.
        try {
            new android.app.AlertDialog.Builder(
                    CommodityDetailPageView.getActivity(this.task.view)).setIcon(
                    2130837672).setTitle(2131165224).setMessage(this.error.getMessage())
                    .setPositiveButton(2131165223, new ErrorDialogRetryListener2(this))
                    .setNegativeButton(2131165225, new ErrorDialogExitListener(this)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
