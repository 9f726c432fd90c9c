/*
 * Turns an ActionItem into what the app does next: a background load task, an activity started for
 * a result, or a dial, view or share intent. Every public launch path ends in dispatchAction,
 * except type 4 sent through launchActionWithProgress, which shows a loading dialog and hands the
 * work to a LaunchThread. Inside dispatchAction the checks run in a fixed order: child items
 * first, then types 1 to 3, then a switch of task types that each return, then a switch that
 * builds an Intent and finishes it with shared extras and flags. showMessage posts MessageRunnable
 * work through the one static handler.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.ImageViewerActivity;
import cn.zhui.client3107867.MyApplication;
import cn.zhui.client3107867.MyCouponActivity;
import cn.zhui.client3107867.PaylistActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.WeShopArgueActivity;

import com.google.zxing.client.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public final class ActionDispatcher {
	
	/**
	 * Created when the class is first initialised, so it is tied to that thread's Looper;
	 * everything showMessage posts runs on that thread.
	 */
	static Handler handler = new Handler();
	
	/**
	 * 执行AppAction的具体逻辑
	 * @param actionItem
	 */
	private static void dispatchAction(final Context context, final ActionItem actionItem, String extra, int animationPlayerId, InnerItem innerItem) {	
		// Child items take priority over type: an item with childCount above zero loads as a
		// module, whatever its type.
		if (actionItem.childCount > 0) {
			ModuleLoadTask task = new ModuleLoadTask(context, actionItem, extra, 1, innerItem, null, null);
			task.execute();
			return;
		}

		Intent intent = null;
		boolean required = false;
		
		// Types 1, 2 and 3 each start their own load task and return before either switch is
		// reached.
		if(actionItem.type == 1) {			
			ItemLoadTask task = new ItemLoadTask(context, actionItem, extra, 1, innerItem, null, null);
			task.execute();
			return;
		}
		
		if(actionItem.type == 2) {
			ServiceLoadTask task = new ServiceLoadTask(context, actionItem, extra, 1, innerItem, null, null);
			task.execute();
			return;
		}		
		
		if(actionItem.type == 3) {			
			ActionTask task = new ActionTask(context, actionItem, extra, 0, 1, innerItem, null, null);
			task.execute();
			return;
		}
		
		// Each case here starts a task or an activity and returns; any other type falls through
		// default to the Intent switch below. Types 220 and 222 share one task.
		switch(actionItem.type) {
		case 202:
			FavoriteLoadTask favoriteLoadTask = new FavoriteLoadTask(context, actionItem, 1, innerItem, null, null);
			favoriteLoadTask.execute();
			return;
		
		case 220:
		case 222:
			NewsListLoadTask newsListLoadTask = new NewsListLoadTask(context, actionItem, 1, innerItem, null, null);
			newsListLoadTask.execute();
			return;
		
		case 210:
			new ShopHomeLoader(context, actionItem, 1, innerItem, null, null).execute();
			return;
			
		case 203:
			HomePageLoadTask task = new HomePageLoadTask(context, actionItem, 1, innerItem, null, null);
			task.execute();
			return;
			
		case 230:
			new ShopCartTask(context, actionItem, 1, innerItem, null, null).execute();
			return;
			
		case 240:
			new AddressLoadTask(context, actionItem, 1, innerItem, null, null).execute();
			return;
			
		case 250:
			new MyOrderTask(context, actionItem, 1, innerItem, null, null).execute();
			return;
			
		case 233:
			LogisticTask logisticTask = new LogisticTask(context, actionItem, 1, innerItem, null, null);
			logisticTask.execute();
			return;
			
		case 241:			
			new AddressEditTask(context, actionItem, 1, innerItem, null, null).execute();
			return;
			
		case 232:
			new OrderSubmitTask(context, actionItem, 1, innerItem, null, null).execute();
			return;
			
		case 231:		
			new PayTask(context, actionItem).execute();			
			return;
			
		case 234:
			// Like every startActivity call here, this needs context to be an Activity; the result
			// comes back under request code 60235, not the 60234 used at the end.
			Intent pageIntent = new Intent(context, BaseActivity.class);
			pageIntent.putExtra("ActionItem", actionItem);
			((Activity)context).startActivityForResult(pageIntent, 60235);
			return;
			
		case 237:		
			new CollectTask(context, actionItem).execute();			
			return;
			
		case 238:
			// Unlike the other tasks, this one is not given the InnerItem; null is passed in its
			// place.
			new OrderDetailTask(context, actionItem, 1, null, null, null).execute();
			return;
		
		case 261:
			new ShopJoinTask(context, actionItem, 1, innerItem, null, null).execute();
			return;
			
		case 262:
			new ComplaintTask(context, actionItem, 1, innerItem, null, null).execute();
			return;
			
		case 260:
			new ShopSearchTask(context, actionItem, extra, 1, innerItem, null, null).execute();
			return;
			
		case 200008:
			new ProductLoadTask(context, actionItem, 1, innerItem, null, null).execute();
			return;
			
		case 200009:
			new UserInfoLoadTask(context, actionItem, extra, 1, innerItem, null, null).execute();
			return;
			
		case 200010:
			new MyBalanceTask(context, actionItem, 1, innerItem, null, null).execute();
			return;
		
		case 270:
			Intent couponIntent = new Intent(context, MyCouponActivity.class);
			((Activity)context).startActivity(couponIntent);
			return;			
		
		case 280:
        	new ShopCreateTask(context, actionItem, 1, 1, innerItem, null, null).execute();
        	return;
        	
		case 281:
        	new ShopDetailTask(context, actionItem, 1, 0, innerItem, null, null).execute();
        	return;
        	
		case 271:
        	new CouponListTask(context, actionItem, 1, innerItem, null, null).execute();
        	return;        	
        	
		case 235:
			new ReplyTask(context, actionItem, extra).execute();
			return;
		
		default:
			break;
		}	
		
		// Builds an Intent for the remaining types but does not start it yet; a type with no case
		// leaves intent null and nothing runs. For example, a type 4 item with no children that
		// arrives through the Context overload of launchAction matches no case in either switch
		// and is dropped.
		switch(actionItem.type) {
		case 101:
		case 102:
			intent = new Intent(Intent.ACTION_VIEW);
			// sourceId is parsed as the full URI to view.
			intent.setData(Uri.parse(actionItem.sourceId));	
			break;

		//click to call
		case 100:
			// ACTION_DIAL fills the dialer with the number from sourceId but does not place the
			// call.
			Uri uri = Uri.parse("tel:" + actionItem.sourceId);
			intent = new Intent(Intent.ACTION_DIAL, uri);
			break;
		
		case 104:
		case 105:
		{
	        // The share is skipped only when wxApi exists and reports the app missing; a null
	        // wxApi still goes on to ShareTask. The last ShareTask argument is true for type 105
	        // and false for 104.
	        if(MyApplication.wxApi != null && !MyApplication.wxApi.isWXAppInstalled()) {
				showMessage((Activity)context, context.getString(R.string.toast_wechat_not_install) , null);
	        }
	        else {
				ShareTask shareTask = new ShareTask(actionItem.shareTitle, actionItem.sourceId, actionItem.shareText, actionItem.title, actionItem.type == 105);
				shareTask.execute();			
	        }
	        return;
		}
		
		case 11:
			intent = new Intent(context, ImageViewerActivity.class);
			required = true;
			break;
		case 103:
			intent = new Intent(context, CaptureActivity.class);
			Bundle captureBundle = new Bundle();
			captureBundle.putSerializable("ActionItem", actionItem);
			intent.putExtras(captureBundle);
			required = true;
			break;
			
		//打开应用
		case 14:			
			// Strips the marker from actionParam to get the package name; for example
			// "&PackageID=a.b" becomes "a.b".
			String pkgName = actionItem.actionParam.replace("&PackageID=", "");
			

	    	Intent launcherIntent = new Intent(Intent.ACTION_MAIN, null);
	    	launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			
			ApiClient.log("CheckNewService", pkgName);
			PackageManager pm2 = context.getPackageManager();
			// Lists every launcher activity on the device and takes the first one whose package
			// equals pkgName; its class name is used for an explicit Intent.
			List<ResolveInfo> launchables2 = pm2.queryIntentActivities(launcherIntent, 0);
			String launchClass2 = "";
			for(int i = 0; i < launchables2.size(); i++) {
				ApiClient.log("CheckNewService", launchables2.get(i).activityInfo.packageName);
				if(launchables2.get(i).activityInfo.packageName.equals(pkgName)) {
					launchClass2 = launchables2.get(i).activityInfo.name;
					break;
				}
			}
			
			// When no launcher activity matches the package, BaseActivity opens with the action's
			// extras instead of the other app.
			if(launchClass2.equals("")) {
				intent = new Intent(context, BaseActivity.class);
				required = true;
			}
			else {
				intent = new Intent();
				intent.setClassName(pkgName, launchClass2);
				required = false;
			}			

			break;			
			
		case 15:			
			intent = new Intent(context, PaylistActivity.class);
			
			Bundle ssbundle = new Bundle();
	    	ssbundle.putSerializable("ActionItem", actionItem);
	    	intent.putExtras(ssbundle);
			
			required = true;
			break;
			
		case 10:
			intent = new Intent(context, BaseActivity.class);			
			required = true;
			break;
			
		case 244:		
			intent = new Intent(context, WeShopArgueActivity.class);
			intent.putExtra("ActionItem", actionItem);
			break;
			
		case 245:		
			intent = new Intent(context, WeShopArgueActivity.class);
			intent.putExtra("ActionItem", actionItem);
			break;
			
		default:
			break;
		}

		// Reached only when a case built an intent; the intent is started under request code
		// 60234, which needs context to be an Activity.
		if (intent != null) {
			// Every intent built above carries innerItem, including launch intents for other apps.
			intent.putExtra("InnerItem", innerItem);

			if(required) {
				// The copy gets extra appended to its actionParam, while the ActionParam extra
				// below reads actionItem; for example actionParam "&ID=5" with extra "&Page=2"
				// gives the copy "&ID=5&Page=2". This ActionItem extra replaces the one put into
				// the bundle for type 103.
				ActionItem newAction = actionItem.copy();
				newAction.actionParam += extra;
				intent.putExtra("ActionItem", newAction);
				
				intent.putExtra("ZID", actionItem.zid);
				intent.putExtra("ActionID", actionItem.actionId);
				intent.putExtra("SourceID", actionItem.sourceId);
				intent.putExtra("ActionParam", actionItem.actionParam);
				
				// setFlags replaces all flags, so an action that is not a new window gets exactly
				// FLAG_ACTIVITY_NO_HISTORY and its activity is not kept in the back stack.
				if(!actionItem.newWindow)
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				if(actionItem.noHistory)
					;
			}
			else {
				// Intents that are not required, such as launch intents for other apps and the
				// WeShopArgueActivity cases, get this fixed flag set instead.
				intent.setFlags(10239);
			}
			
	    	((Activity)context).startActivityForResult(intent, 60234);
		}
	}
	
	/**
	 * Activity callers come through here into launchActionWithProgress, so type 4 gets its loading
	 * dialog; the return value is always 0.
	 */
	public static int launchAction(Activity context, ActionItem actionItem, InnerItem innerItem) {
		return launchActionWithProgress(context, actionItem, "", null, innerItem);
	}
	
	/**
	 * This Context overload skips the type 4 branch and calls dispatchAction directly; it always
	 * returns 0.
	 */
	public static int launchAction(Context context, ActionItem actionItem, InnerItem innerItem) {
		dispatchAction(context, actionItem, "", 1, innerItem);
		return 0;
	}
	
	public static int launchActionWithProgress(Activity context, ActionItem actionItem, String extra, ExtraItem[] extraItems, InnerItem innerItem) {
		
		// Any type but 4 is dispatched at once on the calling thread. Type 4 shows the dialog and
		// starts a LaunchThread, which gets the dialog and extraItems; this method returns 0
		// without waiting for it.
		if(actionItem.type != 4) {
			dispatchAction(context, actionItem, extra, 1, innerItem);
		}
		else if(actionItem.type == 4) {
			//启动线程
			LoadingDialog progressDialog = LoadingDialog.createDialog(context);
			progressDialog.show();
			LaunchThread launchThread = new LaunchThread(extraItems, context, actionItem, extra, innerItem, progressDialog);
			launchThread.start();
		}		
		return 0;
	}

	public static void showActionChooser(final Activity activity, final ArrayList<ActionItem> actionArray, final InnerItem innerItem) {
		//动作选择提示
		CharSequence[] items = new CharSequence[actionArray.size() + 1];
		// The array has one slot more than the list: titles fill slots 0 to size-1 and Cancel
		// takes the last one, so an empty list shows only Cancel.
		for(int i = 0; i < actionArray.size(); i++) {
			items[i] = actionArray.get(i).title;
		}
		items[items.length - 1] = activity.getString(R.string.cancel);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(activity.getString(R.string.title_chooser));		
		// ChooserClickListener receives the same items array along with the actions and innerItem.
		builder.setItems(items, new ChooserClickListener(items, activity, actionArray, innerItem));
        // Any exception from creating or showing the dialog is swallowed, so the chooser can fail
        // to appear without any report.
        try {
        	AlertDialog alert = builder.create();
        	alert.show();
        }
        catch(Exception e) {
        }
	}
	
	public static void loadItem(Activity context, long itemId) {
		new ItemLoader(context).execute(itemId);
	}
	
	public static void runRequest(Activity context, String resultAction, String request) {
		// RequestTask receives request first and resultAction second.
		new RequestTask(context).execute(request, resultAction);
	}
	
	static void showMessage(Activity context, String message, ActionPage nextAction) {
		// Can be called from any thread, because the message runs on the handler's thread.
		// nextAction may be null, as the share branch passes it.
		handler.post(new MessageRunnable(nextAction, context, message));
	}
}
