/*
 * Asks the user to confirm before a web view download starts: the download callback opens an
 * alert, the OK button hands the URL to DownloadConfirmAction, and Cancel goes to
 * DownloadCancelListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.zhui.client3107867.MyApplication;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.ContentShowView;

public final class ContentDownloadStartListener implements DownloadListener
{
    private ContentShowView view;
    
    public ContentDownloadStartListener(ContentShowView view)
    {
        this.view = view;
    }
    
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
    {
        // The dialog is attached to MyApplication.currentContext, while the message and the
        // confirm action use the view's context; user agent, disposition, MIME type and length are
        // not passed on.
        new AlertDialog.Builder(MyApplication.currentContext).setIcon(
                R.drawable.ic_dialog_alert).setTitle(R.string.alert_title).setMessage(
                        this.view.context.getString(R.string.confirm_download_file)).setPositiveButton(R.string.dialog_ok,
                        new DownloadConfirmAction(this.view.context, url)).setNegativeButton(
                        R.string.dialog_cancel, new DownloadCancelListener(this)).show();
    }
}
