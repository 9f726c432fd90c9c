package unnamed;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopLoginView;

/**
 * Checks the phone number, then sends the code request and starts a 60-second resend countdown.
 */
public final class SendCodeClickListener implements View.OnClickListener {
    final WeShopLoginView pageView;

    public SendCodeClickListener(WeShopLoginView pageView) {
        this.pageView = pageView;
    }

    @Override
    public final void onClick(View v) {
        if (WeShopLoginView.getPhoneInput(pageView).getText().length() == 0) {
            Toast.makeText(WeShopLoginView.getActivity(pageView), R.string.phone_empty, Toast.LENGTH_LONG).show();
        } else if (WeShopLoginView.getPhoneInput(pageView).getText().length() != 11) {
            Toast.makeText(WeShopLoginView.getActivity(pageView), R.string.phone_invalid, Toast.LENGTH_LONG).show();
        } else {
            new Thread(new SendCodeRequest(this)).start();
            // The countdown starts at once, whether or not the request succeeds; it runs on the
            // pool, as on the old platforms, so that the minute holds up no other task.
            new CountdownTask(pageView).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[] {
                Integer.valueOf(60)
            });
        }

    }
}
