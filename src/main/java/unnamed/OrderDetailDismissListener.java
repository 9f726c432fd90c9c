/*
 * Dialog button handler that dismisses the dialog it is called for, whichever button was pressed;
 * the page argument is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.WeShopOrderDetailPage;

public final class OrderDetailDismissListener
    implements android.content.DialogInterface.OnClickListener
{

    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }

    public OrderDetailDismissListener(WeShopOrderDetailPage page)
    {
        super();
    }
}
