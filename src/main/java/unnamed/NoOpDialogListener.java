package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.WeShopLoginView;

/**
 * Class representing a no operation listener for dialog.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {

    /**
     * The page view argument is ignored; clicks only close the dialog.
     */
    public NoOpDialogListener(WeShopLoginView pageView) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // no operation
    }
}
