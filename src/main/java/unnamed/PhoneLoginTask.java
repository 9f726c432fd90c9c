/*
 * Logs the user in with the phone number and code typed on the login view. It builds the
 * phone-login URL, requests JSON from the server, and on success stores the returned user as the
 * application's login user before posting the success update to the view's handler; otherwise the
 * failure update is posted. Any exception is only printed, so the view then gets no update at all.
 */
package unnamed;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.MyApplication;
import cn.zhui.client3107867.view.WeShopLoginView;

import java.net.URLEncoder;

final class PhoneLoginTask implements Runnable {
    final PhoneLoginClickListener parent;

    PhoneLoginTask(PhoneLoginClickListener listener) {
        super();
        this.parent = listener;
    }

    public final void run() {
        try {
            BaseActivity context = WeShopLoginView.getActivity(this.parent.pageView);
            String phone = WeShopLoginView.getPhoneInput(this.parent.pageView).getText().toString();
            String code = WeShopLoginView.getCodeInput(this.parent.pageView).getText().toString();
            // Phone and code go into the query string URL-encoded.
            StringBuilder sb = new StringBuilder(String.valueOf(UrlBuilder.getBaseUrl(context, "")))
                    .append("/weshop/login/WsUserLoginByPhone.")
                    .append(UrlBuilder.extension).append("?phone=").append(URLEncoder.encode(phone)).append("&code=")
                    .append(URLEncoder.encode(code));
            sb.append(UrlBuilder.getCommonParams(context));
            String params = sb.toString();

            LoginResult loginResult = new LoginResult(HttpClient.requestJson(context, params, 0, true, false));
            if (loginResult.status.success) {
                // The login user is stored before the update is posted, so the success update
                // already sees the new user.
                MyApplication.loginUser = loginResult.userInfo;
                WeShopLoginView.getPostHandler(this.parent.pageView).post(new LoginSuccessUpdater(this, loginResult));
            } else {
                WeShopLoginView.getPostHandler(this.parent.pageView).post(new LoginFailureUpdater(this, loginResult));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
