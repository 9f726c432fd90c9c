/*
 * Intercepts web view downloads by asking the user to confirm first. The OK button passes the
 * download URL to a confirm action, and the cancel button gets a listener that holds this object.
 * The user agent, disposition, MIME type and length arguments are ignored.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.main;

public final class DownloadStartListener
    implements DownloadListener
{

    public DownloadStartListener(main activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
    {
        (new AlertDialog.Builder(activity)).setIcon(R.drawable.ic_dialog_alert).setTitle(R.string.alert_title).setMessage(R.string.confirm_download_file).setPositiveButton(R.string.dialog_ok, new DownloadConfirmAction(activity, url)).setNegativeButton(R.string.dialog_cancel, new DownloadCancelListener(this)).show();
    }

    final main activity;
}
