package unnamed;

import android.app.AlertDialog;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.main;

/**
 * Shows an update or notice dialog; an empty URL switches the buttons to the plain notice labels.
 */
public final class UpdateNoticeTask
    implements Runnable
{

    public UpdateNoticeTask(main main1, String s, String s1, String s2, String s3)
    {
        activity = main1;
        url = s;
        message = s1;
        notifyId = s2;
        checkDate = s3;
    }

    @Override
    public final void run()
    {
        String s = activity.getString(R.string.update_now);
        String s1 = activity.getString(R.string.update_later);
        // A null URL throws here.
        if (url.equals(""))
        {
            s = activity.getString(R.string.update_ok);
            s1 = activity.getString(R.string.update_close);
        }
        (new AlertDialog.Builder(activity)).setIcon(R.drawable.ic_dialog_alert).setTitle(R.string.update_title).setMessage(message).setPositiveButton(s, new UpdateConfirmListener(this)).setNegativeButton(s1, new UpdateCancelListener(this)).show();
    }

    final main activity;
    final String checkDate;
    final String notifyId;
    final String url;
    private String message;
}
