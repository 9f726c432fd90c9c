/*
 * Shows a failed phone login's status message as a short toast when posted to the UI thread.
 * Unlike LoginSuccessUpdater, it leaves the login page open.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3107867.view.WeShopLoginView;

final class LoginFailureUpdater implements Runnable {
    private PhoneLoginTask parent;
    private LoginResult result;

    LoginFailureUpdater(PhoneLoginTask request, LoginResult loginResult) {
        super();
        this.parent = request;
        this.result = loginResult;
    }

    @Override
    public final void run() {
        Toast.makeText(WeShopLoginView.getActivity(this.parent.parent.pageView), this.result.status.message, Toast.LENGTH_SHORT).show();
    }
}
