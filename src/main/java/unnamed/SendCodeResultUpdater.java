/*
 * Shows a failed send-code request's server message through the login page when run on the UI
 * thread.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopLoginView;

final class SendCodeResultUpdater implements Runnable {

    private SendCodeRequest parent;
    private ActionPage result;

    SendCodeResultUpdater(SendCodeRequest request, ActionPage action) {
        super();
        this.parent = request;
        this.result = action;
    }

    public final void run() {
        WeShopLoginView.showMessage(this.parent.parent.pageView,
                WeShopLoginView.getActivity(this.parent.parent.pageView), this.result.message);
        return;
    }
}
