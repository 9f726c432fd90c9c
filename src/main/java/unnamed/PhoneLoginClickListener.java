/*
 * Starts a phone login on a new thread after hiding the keyboard opened for the code input. The
 * page view stays package-visible for the login task created here.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.zhui.client3107867.view.WeShopLoginView;

public final class PhoneLoginClickListener implements View.OnClickListener {
    final WeShopLoginView pageView;

    public PhoneLoginClickListener(WeShopLoginView pageView) {
        this.pageView = pageView;
    }

    @Override
    public final void onClick(View v) {
        InputMethodManager imm = WeShopLoginView.getInputMethodManager(this.pageView);
        // A flag value of 0 hides the keyboard however it was opened.
        imm.hideSoftInputFromWindow(WeShopLoginView.getCodeInput(this.pageView).getWindowToken(), 0);
        (new Thread(new PhoneLoginTask(this))).start();
    }
}
