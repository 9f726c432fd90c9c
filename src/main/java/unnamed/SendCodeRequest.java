/*
 * Asks the server to send a login code to the phone number typed on the login page. The request
 * runs on a background thread, and only a failure is reported back, through the page's post
 * handler.
 */
package unnamed;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.WeShopLoginView;

import java.net.URLEncoder;

final class SendCodeRequest implements Runnable {
    final SendCodeClickListener parent;

    SendCodeRequest(SendCodeClickListener listener) {
        super();
        this.parent = listener;
    }

    public final void run() {
        try {
            BaseActivity context = WeShopLoginView.getActivity(this.parent.pageView);
            // The phone text is read off the UI thread and added to the query URL-encoded.
            String phone = WeShopLoginView.getPhoneInput(this.parent.pageView).getText().toString();
            // The query is the base URL plus the send-code path and extension, then phone, then
            // the common parameters.
            String params = (new StringBuilder(String.valueOf(UrlBuilder.getBaseUrl(context, ""))))
                    .append("/weshop/login/WsUserLoginSendPhoneCode.").append(UrlBuilder.extension)
                    .append("?phone=").append(URLEncoder.encode(phone)).append(UrlBuilder.getCommonParams(context)).toString();
            // The "StatusInfo" object of the JSON reply becomes the result checked below.
            ActionPage action = new ActionPage(HttpClient.requestJson(context, params, 0, true, false).get("StatusInfo"));
            // A success posts nothing; the countdown already started by the click listener is the
            // only sign.
            if (!action.success) {
                WeShopLoginView.getPostHandler(this.parent.pageView).post(new SendCodeResultUpdater(this, action));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
