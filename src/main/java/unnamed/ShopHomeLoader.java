/*
 * Loads a shop's home page data in the background. On the UI thread it then either opens the data
 * in a new BaseActivity or embeds a WeShopShopHomeView into a given container, depending on
 * displayMode. The constructor shows a loading dialog at once, and onPostExecute dismisses it. A
 * failed status or a failed request is reported through ActionDispatcher. The response is kept in
 * the shopHome field, which onPostExecute reads instead of its result argument.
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
import cn.zhui.client3107867.view.WeShopShopHomeView;

/**
 * 加载店铺首页数据并打开店铺首页
 *
 */
public final class ShopHomeLoader extends AsyncTask {
	private Context context;
	private ActionItem actionItem;
	/**
	 * A negative value embeds the view into container with layoutParams. 0 starts the activity,
	 * and 1 starts it for a result under 60234. Any other positive value builds the intent but
	 * starts nothing.
	 */
	private int displayMode;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	private LoadingDialog progressDialog;
	private Intent intent;
	private ShopHomeResponse shopHome;
	private InnerItem innerItem;
	
	public ShopHomeLoader(Context context, ActionItem actionItem,
			int displayMode, InnerItem innerItem, LayoutRelative container,
			RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.displayMode = displayMode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		this.progressDialog = LoadingDialog.createDialog(context);
		this.progressDialog.show();
	}
	
	/**
	 * 启动加载任务
	 */
	@Override
	protected final Object doInBackground(Object[] params) {
		return loadShopHome();
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		if (this.shopHome != null) {
			if (this.shopHome.status.success) {
				if (this.displayMode >= 0) {
					this.intent = new Intent(this.context, BaseActivity.class);
					this.intent.putExtra("ShopHomeIndex", this.shopHome);
					this.intent.putExtra("ActionItem", this.actionItem);
					this.intent.putExtra("ZID", this.actionItem.zid);
					this.intent.putExtra("ActionID", this.actionItem.actionId);	
					this.intent.putExtra("SourceID", this.actionItem.sourceId);
					this.intent.putExtra("ActionParam", this.actionItem.actionParam);
					this.intent.putExtra("InnerItem", this.innerItem);
					// Without keepHistory the opened activity gets NO_HISTORY, so it drops off the
					// back stack once the user leaves it.
					if (!this.actionItem.keepHistory)
						this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					
					// 打开店铺首页
					if (this.displayMode == 0)
						this.context.startActivity(this.intent);
					else if (this.displayMode == 1)
						((Activity)this.context).startActivityForResult(this.intent, 
								60234);
				} else {
					// 内嵌为View
					final WeShopShopHomeView shopHome = new WeShopShopHomeView(
							this.context);
					shopHome.setLayoutParams(this.layoutParams);
					// Embedding needs the context to be a BaseActivity. Result launching and the
					// error messages need an Activity.
					shopHome.init((BaseActivity)this.context, this.actionItem, this.shopHome);
					this.container.addView(shopHome);
				}
			} else {
				// 显示加载错误信息
				ActionDispatcher.showMessage((Activity)this.context, 
						this.shopHome.status.message, this.shopHome.status);
			}
		} else {
			// A null shopHome means the request threw, so a generic load-failed text is shown with
			// no status.
			ActionDispatcher.showMessage((Activity)this.context, 
					this.context.getString(R.string.load_failed_try_later), null);
		}
		this.progressDialog.dismiss();
		super.onPostExecute(result);
	}
	
	/********************************* 私有方法 ******************************/
	/**
	 * 加载店铺首页数据
	 */
	private ShopHomeResponse loadShopHome() {
		try {
			// 请求店铺首页数据
			final String query = this.actionItem.actionParam;
			// actionParam is placed verbatim between "?" and the common parameters, so it is sent
			// exactly as the action item holds it.
			String url = UrlBuilder.getBaseUrl(this.context, "") + 
				"/weshop/shop/wsindex." + UrlBuilder.extension + 
				"?" + query + UrlBuilder.getCommonParams(this.context);
			final XmlNode content = HttpClient.request(this.context, url, 0, true, false);
			this.shopHome = new ShopHomeResponse(content);
		} catch (Exception e) {
			e.printStackTrace();
			this.progressDialog.dismiss();
		}
		return this.shopHome;
	}
}
