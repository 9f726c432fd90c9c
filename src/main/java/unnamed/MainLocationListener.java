/*
 * Feeds location fixes into the main activity. While no page is loaded, it uses a fix or a
 * disabled provider to start the content load. Each fix is stored on the activity and written as
 * "lat,long" into the global location string used to build URLs. The loading flag is set before
 * the load thread starts, so later callbacks skip starting a second load.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;

import cn.zhui.client3107867.main;

public final class MainLocationListener
    implements LocationListener
{

    public MainLocationListener(main activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(Location location)
    {
        main.setLocation(activity, location);
        // For example, a fix at latitude 31.2 and longitude 121.5 yields "31.2,121.5".
        UrlBuilder.locationStr = (new StringBuilder()).append(main.getCurrentLocation(activity).getLatitude()).append(",").append(main.getCurrentLocation(activity).getLongitude()).toString();
        if (main.getActionPage(activity) == null)
        {
            ApiClient.log("locationManager.removeUpdates");
            // Only network-provider updates are removed here; other providers keep delivering
            // fixes after the load has started.
            if ("network".equals(location.getProvider()))
            {
                main.getLocationManager(activity).removeUpdates(this);
            }
            if (!main.isLoadingContent(activity))
            {
                ApiClient.log("loadContent 3");
                main.setLoading(activity, true);
                (new Thread(main.getLoadTask(activity))).start();
            }
        }
    }

    @Override
    public final void onProviderDisabled(String provider)
    {
        if (main.getActionPage(activity) == null && !main.isLoadingContent(activity))
        {
            main.setLoading(activity, true);
            (new Thread(main.getLoadTask(activity))).start();
        }
    }

    @Override
    public final void onProviderEnabled(String provider)
    {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras)
    {
        // Status changes only produce log lines, one fixed message for each known status; unknown
        // values return without logging.
        switch (status)
        {
        default:
            return;

        case LocationProvider.OUT_OF_SERVICE:
            ApiClient.logInfo("GPS", "\u5F53\u524DGPS\u72B6\u6001\u4E3A\u670D\u52A1\u533A\u5916\u72B6\u6001");
            return;

        case LocationProvider.TEMPORARILY_UNAVAILABLE:
            ApiClient.logInfo("GPS", "\u5F53\u524DGPS\u72B6\u6001\u4E3A\u6682\u505C\u670D\u52A1\u72B6\u6001");
            return;

        case LocationProvider.AVAILABLE:
            ApiClient.logInfo("GPS", "\u5F53\u524DGPS\u72B6\u6001\u4E3A\u53EF\u89C1\u72B6\u6001");
            return;
        }
    }

    private main activity;
}
