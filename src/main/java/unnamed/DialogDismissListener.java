/*
 * Click handler that dismisses the dialog given at construction; the view argument passed to the
 * constructor is not kept.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import cn.zhui.client3107867.view.WeShopOrderSubmitView;

public final class DialogDismissListener
    implements android.view.View.OnClickListener
{

    public final void onClick(View view)
    {
        dialog.dismiss();
    }

    private Dialog dialog;
    public DialogDismissListener(WeShopOrderSubmitView view, Dialog dialog)
    {
        this.dialog = dialog;
    }
}
