package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.main;

/**
 * Asks for confirmation before acting on a WebView download; only the URL is passed on.
 */
public final class DownloadStartListener
    implements DownloadListener
{

    public DownloadStartListener(main main1)
    {
        activity = main1;
    }

    @Override
    public final void onDownloadStart(String s, String s1, String s2, String s3, long l)
    {
        (new AlertDialog.Builder(activity)).setIcon(R.drawable.ic_dialog_alert).setTitle(R.string.alert_title).setMessage(R.string.confirm_download_file).setPositiveButton(R.string.dialog_ok, new DownloadConfirmAction(activity, s)).setNegativeButton(R.string.dialog_cancel, new DownloadCancelListener(this)).show();
    }

    final main activity;
}
