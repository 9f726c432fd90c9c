/*
 * Sends the check-in request for the shown member's user id. Only when the status reports success
 * does it post CheckInDoneRunnable to the view's handler.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopPersonalCenterView;

public final class CheckInTask
    implements Runnable
{
    final WeShopPersonalCenterView view;

    public CheckInTask(WeShopPersonalCenterView view)
    {
        this.view = view;
    }

    public final void run()
    {
        try {
            DataResponse response = ApiClient.checkIn(WeShopPersonalCenterView.getActivity(view), 
                    WeShopPersonalCenterView.getMemberInfo(view).user.id);
            // A refused check-in changes nothing on screen. An exception also changes nothing; it
            // is only printed.
            if (response.status.success)
                    {
            WeShopPersonalCenterView.getUiHandler(view).post(new CheckInDoneRunnable(this, response));
            }
            } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }
}
