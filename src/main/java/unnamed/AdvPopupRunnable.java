/*
 * Decides, before the page loads, whether to show the advertising popup, and loads the page either
 * way. It checks popupInfo and the time since the last popup, which is stored in the "login"
 * preferences. It starts an image load for popup types 0 and 1 and waits on HtmlModeActivity's
 * latch; every other path counts that latch down itself.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import cn.zhui.client3107867.HtmlModeActivity;
import cn.zhui.client3107867.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class AdvPopupRunnable implements Runnable {
	final HtmlModeActivity activity;

	public AdvPopupRunnable(HtmlModeActivity htmlModeActivity) {
		this.activity = htmlModeActivity;
	}

	@Override
	public final void run() {
	     SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	    //取出今天的日期
	     Date currentDate = new Date(); 
		
		//广告提示弹出处理
		SharedPreferences prefs = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
		// Installs the preferences writer before any read or write through getPrefs below.
		HtmlModeActivity.setPrefs(activity, new PrefsWriter(prefs));
		
		// Any failure here, such as a stored date that cannot be parsed, skips the popup, but the
		// page load is still posted after the catch.
		try {
			if(activity.popupInfo != null) {
				if(activity.popupInfo.touchDismiss) {
	        		//点一下可以消除
					HtmlModeActivity.getPopupView(activity).setOnTouchListener(new AdvTouchListener(this));
	        	}
				
				// 距上次弹出超过间隔分钟数才再次弹出
				Date lastPopupDate = df.parse(HtmlModeActivity.getPrefs(activity).read("LastAdvPopupDate", "1900-01-01 00:00:00"));
				// Moves the last popup time forward by the interval. For example, last shown at
				// 10:00 with a 30-minute interval gives 10:30, so a check at 10:45 shows it again.
				// With nothing stored, the default value far in the past lets the first popup
				// through.
				lastPopupDate.setTime(lastPopupDate.getTime() + activity.popupInfo.intervalMinutes * 1000 * 60);
				
        		if(lastPopupDate.before(currentDate)) {
        			// Only types 0 and 1 load an image; other types count the latch down at once.
        			switch(activity.popupInfo.popupType) {
        			case 0:
        			case 1:
        				new AdvImageLoadTask(activity, activity, (ImageView) activity.findViewById(R.id.adv_image), activity.popupInfo.listIndex).execute(new String[] { activity.popupInfo.imageUrl });
        				break;
        			default:
        				HtmlModeActivity.getLatch().countDown();
        				break;
        			}
        		}
        		else 
        			HtmlModeActivity.getLatch().countDown();
			}
			else 
				HtmlModeActivity.getLatch().countDown();
			// Blocks this thread until the latch reaches zero; the image-load branch does not
			// count it down here.
			HtmlModeActivity.getLatch().await();					
			if(HtmlModeActivity.shouldShow(activity)) {
				activity.handler.post(new AdvShowRunnable(this));
				
				// The timestamp is saved only when the popup is actually shown.
				HtmlModeActivity.getPrefs(activity).put("LastAdvPopupDate", df.format(currentDate));
			}
			
		} catch (Exception e1) {			
			e1.printStackTrace();
		}  	
		//页面读取
		activity.handler.post(new HtmlModeLoader(this));	
	}
}
