/*
 * Confirm handler for the update notice. It records the notice id and check date under
 * NotifyLastID and NotifyLastCheckDate. When the URL is non-empty it then opens it with a VIEW
 * intent; an empty URL only records the values.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.zhui.client3107867.main;

final class UpdateConfirmListener
    implements android.content.DialogInterface.OnClickListener
{

    UpdateConfirmListener(UpdateNoticeTask task)
    {
        parent = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        main.getPrefs(parent.activity).put("NotifyLastID", parent.notifyId);
        main.getPrefs(parent.activity).put("NotifyLastCheckDate", parent.checkDate);
        if (!parent.url.equals(""))
        {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(parent.url));
            parent.activity.startActivity(intent);
        }
    }

    private UpdateNoticeTask parent;
}
