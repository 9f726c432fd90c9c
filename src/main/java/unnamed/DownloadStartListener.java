package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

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
        (new AlertDialog.Builder(activity)).setIcon(0x7f0200a8).setTitle(0x7f070028).setMessage(0x7f0700bd).setPositiveButton(0x7f070025, new DownloadConfirmAction(activity, s)).setNegativeButton(0x7f070026, new DownloadCancelListener(this)).show();
    }

    final main activity;
}
