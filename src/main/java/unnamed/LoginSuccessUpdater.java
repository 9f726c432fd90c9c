/*
 * Reports a successful phone login by showing the server's status message as a short toast and
 * then finishing the login activity, so the user returns to the previous screen.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3107867.view.WeShopLoginView;

final class LoginSuccessUpdater implements Runnable {

    private PhoneLoginTask parent;
    private LoginResult result;

    LoginSuccessUpdater(PhoneLoginTask request, LoginResult loginResult) {
        super();
        this.parent = request;
        this.result = loginResult;
    }

    public final void run() {
        Toast.makeText(WeShopLoginView.getActivity(this.parent.parent.pageView), this.result.status.message, Toast.LENGTH_SHORT).show();
        WeShopLoginView.getActivity(parent.parent.pageView).finish();
        return;
    }
}
