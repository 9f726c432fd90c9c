package unnamed;

import cn.zhui.client3107867.view.WeShopPersonalCenterView;

/**
 * Background task that calls check-in for the current member. The UI is updated only on success.
 */
public final class PersonalInfoLoader
    implements Runnable
{
    final WeShopPersonalCenterView view;

    public PersonalInfoLoader(WeShopPersonalCenterView weshoppersonalcenterview)
    {
        view = weshoppersonalcenterview;
    }

    public final void run()
    {
        try {
            ApiResponse2 apiresponse = ApiClient.checkIn(WeShopPersonalCenterView.getActivity(view), 
                    WeShopPersonalCenterView.getMemberInfo(view).user.id);
            if (apiresponse.status.success)
                    {
            WeShopPersonalCenterView.getUiHandler(view).post(new PersonalInfoUpdater(this, apiresponse));
            }
            } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }
}
