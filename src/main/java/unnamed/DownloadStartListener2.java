package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.zhui.client3107867.MyApplication;
import cn.zhui.client3107867.view.ContentShowView;

/**
 * Asks the user to confirm before any download the web page starts.
 */
public final class DownloadStartListener2 implements DownloadListener
{
    private ContentShowView view;
    
    public DownloadStartListener2(ContentShowView view)
    {
        this.view = view;
    }
    
    @Override
    public final void onDownloadStart(String paramString1, String paramString2, String paramString3, String paramString4, long paramLong)
    {
        // Built on the application's current context, not the view's context, so it shows over
        // whatever screen is current.
        new AlertDialog.Builder(MyApplication.currentContext).setIcon(
                2130837672).setTitle(2131165224).setMessage(
                        this.view.context.getString(2131165373)).setPositiveButton(2131165221,
                        new DownloadConfirmAction(this.view.context, paramString1)).setNegativeButton(
                        2131165222, new DownloadCancelListener(this)).show();
    }
}
