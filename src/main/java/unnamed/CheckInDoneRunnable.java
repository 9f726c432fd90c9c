/*
 * Updates the personal center after a successful check-in. It marks the member as checked in, adds
 * one to the day count beside the check-in label, relabels the button, and keeps any data the
 * response carried.
 */
package unnamed;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopPersonalCenterView;

final class CheckInDoneRunnable
    implements Runnable
{
    final private CheckInTask outer;
    final private DataResponse response;

    CheckInDoneRunnable(CheckInTask loader, DataResponse response) {
        outer = loader;
        this.response = response;
    }

    public final void run() {
        WeShopPersonalCenterView.getMemberInfo(outer.view).checkedIn = true;
        // The pre-increment stores the new count and shows it: 4 days becomes 5, and the text
        // reads the label, a space, then 5.
        WeShopPersonalCenterView.getCheckInCountText(outer.view).setText(
            WeShopPersonalCenterView.getActivity(outer.view).getResources()
                    .getString(R.string.check_in_days)
                    + " "
                    + (++WeShopPersonalCenterView.getMemberInfo(outer.view).checkInDays));
        WeShopPersonalCenterView.getCheckInButton(outer.view).setText(
            WeShopPersonalCenterView.getActivity(outer.view).getResources()
                    .getString(R.string.checked_in));
            // A null data field keeps the member's previous data.
            if (response.data != null)
                    {
        WeShopPersonalCenterView.getMemberInfo(outer.view).data = response.data;
        }
    }
}
