/*
 * Dialog button handler that dismisses the dialog it is called for, whichever button was pressed;
 * the view argument is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.WeShopOrderSubmitView;

public final class SubmitDismissListener
    implements android.content.DialogInterface.OnClickListener
{

    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }

    public SubmitDismissListener(WeShopOrderSubmitView view)
    {
        super();
    }
}
