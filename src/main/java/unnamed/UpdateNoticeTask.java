/*
 * Shows an update notice dialog on the UI thread. Its confirm button records the notice through a
 * separate listener and may open the update URL.
 */
package unnamed;

import android.app.AlertDialog;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.main;

public final class UpdateNoticeTask
    implements Runnable
{

    public UpdateNoticeTask(main activity, String url, String message, String notifyId, String checkDate)
    {
        this.activity = activity;
        this.url = url;
        this.message = message;
        this.notifyId = notifyId;
        this.checkDate = checkDate;
    }

    @Override
    public final void run()
    {
        String confirmLabel = activity.getString(R.string.update_now);
        String cancelLabel = activity.getString(R.string.update_later);
        // With no URL there is nothing to open, so the buttons switch from the update-now and
        // update-later labels to the ok and close labels.
        if (url.equals(""))
        {
            confirmLabel = activity.getString(R.string.update_ok);
            cancelLabel = activity.getString(R.string.update_close);
        }
        (new AlertDialog.Builder(activity)).setIcon(R.drawable.ic_dialog_alert).setTitle(R.string.update_title).setMessage(message).setPositiveButton(confirmLabel, new UpdateConfirmListener(this)).setNegativeButton(cancelLabel, new UpdateCancelListener(this)).show();
    }

    final main activity;
    final String checkDate;
    final String notifyId;
    final String url;
    private String message;
}
