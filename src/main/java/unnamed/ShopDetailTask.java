/*
 * Loads one shop's details in the background and presents them. The constructor opens a loading
 * dialog. doInBackground requests the wslocdetails page for shopId and keeps the parsed
 * ShopDetailResult. onPostExecute either opens BaseActivity with the detail and the action's
 * fields, or places a WeShopAroundDetailView in the given container. A missing result or detail
 * shows a load-failed message, and the dialog is closed at the end.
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
import cn.zhui.client3107867.view.WeShopAroundDetailView;

public final class ShopDetailTask extends AsyncTask
{
  private int shopId;
  private int mode;
  private ActionItem actionItem;
  private Context context;
  private Intent intent;
  private InnerItem innerItem;
  private LayoutRelative container;
  private RelativeLayout.LayoutParams layoutParams;
  private ShopDetailResult result;
  private LoadingDialog progressDialog;

  public ShopDetailTask(Context context, ActionItem actionItem, int mode, int shopId, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams)
  {
    this.actionItem = actionItem;
    this.context = context;
    this.mode = mode;
    this.innerItem = innerItem;
    this.container = container;
    this.layoutParams = layoutParams;
    this.shopId = shopId;
    // The dialog is shown as soon as the task object is built, before execute runs; onPostExecute
    // closes it.
    this.progressDialog = LoadingDialog.createDialog(context);
    this.progressDialog.show();
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    return fetchShopDetail();
  }


  private ShopDetailResult fetchShopDetail()
  {
    try
    {
      // With no network no request is made and result stays null, so onPostExecute also shows
      // load_failed_try_later after the shop_offline message.
      if (CommonUtil.isNetworkAvailable(this.context)) {
        Context context = this.context;
        String actionParam = this.actionItem.actionParam;
        int shopId = this.shopId;
        String url = UrlBuilder.getBaseUrl(context, "") + "/weshop/shoploc/wslocdetails." + UrlBuilder.extension + "?locId=" + shopId + UrlBuilder.getCommonParams(context);
        this.result = new ShopDetailResult(HttpClient.request(context, url, 0, true, false));

      }
      else
        ActionDispatcher.showMessage((Activity)this.context, this.context.getString(R.string.shop_offline), null);
      
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // The dialog is closed here as well, and result keeps whatever it held: null if the request
      // or the parsing threw.
      this.progressDialog.dismiss();
    }
    return this.result;
  }
  @Override
  protected final void onPostExecute(Object  object) {
	  ShopDetailResult shopDetailResult = (ShopDetailResult) object; 
	    
    if ((shopDetailResult != null) && (shopDetailResult.detail != null))
      // A negative mode shows the detail inline instead of opening a new screen
      if (this.mode >= 0)
      {
        ApiClient.logDebug("ZhuiDebug", "ActionHandle  shopDetail...." + this.actionItem.type);
        ApiClient.logDebug("ZhuiDebug", "ActionHandle  shopDetail...." + shopDetailResult);
        this.intent = new Intent(this.context, BaseActivity.class);

        this.intent.putExtra("AroundShopDetail", shopDetailResult.detail);
        this.intent.putExtra("ActionItem", this.actionItem);
        this.intent.putExtra("ZID", this.actionItem.zid);
        this.intent.putExtra("ActionID", this.actionItem.actionId);
        this.intent.putExtra("SourceID", this.actionItem.sourceId);
        this.intent.putExtra("ActionParam", this.actionItem.actionParam);
        this.intent.putExtra("InnerItem", this.innerItem);
        
    
        // Without keepHistory, the opened screen gets FLAG_ACTIVITY_NO_HISTORY, so the platform
        // removes it from the back stack once the user leaves it.
        if(!this.actionItem.keepHistory){
        	this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }
        
        // Mode 0 starts the screen plainly; mode 1 starts it for result with request code 60234,
        // which needs the context to be an Activity.
        if (this.mode == 0)
        {
        	
          this.context.startActivity(this.intent);
        }
        else if (this.mode == 1)
        {
          ((Activity)this.context).startActivityForResult(this.intent, 60234);
        }
      } else {
        // The inline view is sized by the layoutParams passed to the constructor, and setData
        // needs the context to be a BaseActivity.
        WeShopAroundDetailView detailView = new WeShopAroundDetailView(this.context);
        detailView.setLayoutParams(this.layoutParams);
        detailView.setData((BaseActivity)this.context, shopDetailResult.detail);
        this.container.addView(detailView);
      }
    else {
    	ActionDispatcher.showMessage((Activity)this.context, this.context.getString(R.string.load_failed_try_later), null);
    }
    this.progressDialog.dismiss();
    super.onPostExecute(shopDetailResult);
  }
}
