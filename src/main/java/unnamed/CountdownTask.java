/*
 * Runs a resend countdown on a login page's send-code button. The button is disabled before the
 * task starts and relabelled once a second from the starting count down to zero. It is then
 * re-enabled with its normal text. The first execute parameter gives the starting count, and the
 * background loop and the UI callbacks share only the page view held here.
 */
package unnamed;

import android.os.AsyncTask;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopLoginView;

public final class CountdownTask extends AsyncTask {
    private WeShopLoginView pageView;

    CountdownTask(WeShopLoginView pageView) {
        super();
        this.pageView = pageView;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return countdown((Integer[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        WeShopLoginView.getSendCodeButton(this.pageView).setEnabled(true);
        WeShopLoginView.getSendCodeButton(this.pageView).setText(R.string.send_code);
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        // Every "#" in the countdown string is replaced by the number, so a value of 42 puts "42"
        // in its place.
        String label = WeShopLoginView
                .getActivity(pageView)
                .getString(R.string.resend_countdown)
                .replace("#",
                        (new StringBuilder(String.valueOf(((Integer) values[0])
                                .intValue()))).toString());
        WeShopLoginView.getSendCodeButton(this.pageView).setText(label);
    }

    @Override
    protected void onPreExecute() {
        WeShopLoginView.getSendCodeButton(this.pageView).setEnabled(false);
    }

    /**
     * The first argument is the start; an empty array throws here.
     */
    private Void countdown(Integer... seconds) {
        int index = seconds[0].intValue();

        // Zero is included, so a start of 60 gives 61 updates over about 61 seconds. A negative
        // start publishes nothing and ends at once. An interrupted sleep only prints its trace,
        // and the count goes on.
        while (index >= 0) {
            publishProgress(new Integer[]{Integer.valueOf(index)});
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            index--;
        }
        return null;
    }
}
