/*
 * Opens the first configured link from the login page, or shows a short "link not set" toast when
 * the link is null or empty.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.zhui.client3107867.MyApplication;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopLoginView;

public final class FirstLinkClickListener implements View.OnClickListener {

    private WeShopLoginView pageView;

    public FirstLinkClickListener(WeShopLoginView pageView) {
        this.pageView = pageView;
    }

    public final void onClick(View view) {
        // The null test comes first, so equals is never called on null.
        if ((MyApplication.firstLinkUrl == null) || MyApplication.firstLinkUrl.equals("")) {
            Toast.makeText(
                    WeShopLoginView.getActivity(this.pageView),
                    WeShopLoginView.getActivity(this.pageView).getResources()
                            .getString(R.string.link_not_set), Toast.LENGTH_SHORT).show();
        } else {
            // The launched item carries action id 20, type 10 and the link as its source id, and
            // nothing else.
            ActionItem action = new ActionItem();
            action.actionId = 20;
            action.type = 10;
            action.sourceId = MyApplication.firstLinkUrl;
            ActionDispatcher.launchAction(
                    WeShopLoginView.getActivity(this.pageView), action, null);
        }
        return;
    }
}
