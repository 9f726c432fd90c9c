/*
 * Close button of the detail page's load-error dialog: it finishes the activity that owns the view
 * instead of retrying.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.CommodityDetailPageView;

final class ErrorDialogExitListener implements DialogInterface.OnClickListener {
    private HtmlLoadErrorDialog dialog;

    ErrorDialogExitListener(HtmlLoadErrorDialog errorDialog) {
        this.dialog = errorDialog;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        CommodityDetailPageView.getActivity(dialog.task.view).finish();
    }
}
