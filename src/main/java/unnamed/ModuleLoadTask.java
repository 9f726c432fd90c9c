/*
 * Loads a module page in the background, then either opens it in a BaseActivity or embeds it in a
 * given container. The constructor shows a loading dialog at once. doInBackground fetches the
 * module from the item's API URL using its action parameter with param appended. onPostExecute
 * acts on the result on the UI thread, shows a message on failure, and dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.LayoutRelative;
import cn.zhui.client3107867.view.ModulePageView;

public final class ModuleLoadTask extends AsyncTask{
		
	  private Intent launchIntent;
	  /**
	   * Written by loadModule on the worker thread and read by onPostExecute; it stays null if the
	   * fetch throws.
	   */
	  private ModuleResult module;
	  private ActionItem actionItem; 
	  private InnerItem innerItem;
	  private Context context;
	  private LayoutRelative container;
	  private RelativeLayout.LayoutParams layoutParams;
	  private LoadingDialog progressDialog;
	  private String param;
	  private int launchMode;
		
	  public ModuleLoadTask(Context context, ActionItem actionItem, String param, int launchMode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) { 
		  this.context = context;
		  this.actionItem = actionItem;
		  this.launchMode = launchMode;
		  this.innerItem = innerItem;
		  this.container = container;
		  this.layoutParams = layoutParams;
		  this.param = param;
		  
		  progressDialog = LoadingDialog.createDialog(context);
		  progressDialog.show();
	  }
		
	  private ModuleResult loadModule() {		
		try {
			// param is joined directly after the action parameter with no separator. A failed
			// fetch is only logged, so module stays null and onPostExecute reports the general
			// load failure.
			module = ApiClient.fetchModule(context, actionItem.apiUrl, actionItem.actionParam + param);
		} catch (Exception e) {				
			e.printStackTrace();
		}
		
		return module;
	}
		
	@Override
	protected final Object doInBackground(Object[] args) {
		return loadModule();
	}			
	
	@Override
	protected final void onPostExecute(Object result) {	
		ModuleResult moduleResult = (ModuleResult) result;
		
		if (module != null) {
			if (module.status.success) {
				// a negative launch mode embeds the page into the container instead of starting an activity
				if (launchMode >= 0) {						
					launchIntent = new Intent(context, BaseActivity.class);
					launchIntent.putExtra("ModulePage", module);
					launchIntent.putExtra("ActionItem", actionItem);
					launchIntent.putExtra("ZID", actionItem.zid);
					launchIntent.putExtra("ActionID", actionItem.actionId);
					launchIntent.putExtra("SourceID", actionItem.sourceId);
					launchIntent.putExtra("ActionParam", actionItem.actionParam);
					launchIntent.putExtra("InnerItem", innerItem);
					
					// Without keepHistory, the launched activity is not kept in the history stack.
					if (actionItem.keepHistory == false) {
						launchIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					} 
					
					// Mode 0 starts the activity. Mode 1 starts it for a result with request code
					// 60234 and needs an Activity context. Modes above 1 build the intent but
					// start nothing.
					if (launchMode == 0)
						context.startActivity(launchIntent);
					else if (launchMode == 1)
						((Activity)context).startActivityForResult(launchIntent, 60234);
				} else {
					// Embedding needs context to be a BaseActivity, because of the cast, and
					// container to be set.
					ModulePageView mpv = new ModulePageView(this.context);
					mpv.setLayoutParams(layoutParams);
					mpv.setup((BaseActivity) context, actionItem, module);
					
					container.addView(mpv);
				}
			} else {
				ActionDispatcher.showMessage((Activity) context, module.status.message, module.status);
			}
		} else {
			ActionDispatcher.showMessage((Activity) context, context.getString(R.string.general__loadfailed), null);
		}
		
		// The dialog is dismissed after every outcome, once the result has been handled.
		progressDialog.dismiss();
		
		super.onPostExecute(moduleResult);			
	}	
}
