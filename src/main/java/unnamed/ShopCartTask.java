/*
 * Fetches the cart for the action's parameter on a worker thread behind a loading dialog, then
 * acts on the main thread. On success it opens BaseActivity with the cart under "ShopCartListInfo"
 * plus the action's fields, or, for a negative mode, binds a cart view into the container. A null
 * result shows the connection-timeout text, and a failed status shows its own message. The
 * constructor shows the dialog, so the task must be created on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.BaseActivity;
import unnamed.R;
import cn.zhui.client3107867.component.LayoutRelative;
import cn.zhui.client3107867.view.WeShopCartView;

/**
 * Loads the whole shopping cart, after adding what the action's param names (a product page's
 * buy), and shows it as a screen or an embedded view.
 */
public final class ShopCartTask extends AsyncTask {
	private Context context;
	private LoadingDialog dialog;
	private ActionItem actionItem;
	/**
	 * A mode of 0 starts the screen and 1 starts it for a result with code 60234. Any other
	 * non-negative value builds the intent without starting it, and a negative value embeds the
	 * view.
	 */
	private int mode;
	private InnerItem innerItem;
	private LayoutRelative container;
	private Intent intent;
	private RelativeLayout.LayoutParams layoutParams;
	public ShopCartTask(Context context, ActionItem actionItem, int mode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		
		dialog = LoadingDialog.createDialog(this.context);
		dialog.show();
		
	}
	
	/**
	 * Stores the fetch in the cartInfo field and returns it, so onPostExecute's result and the
	 * field are the same object.
	 */
	private CartResult loadCart() {
		try {
			// Any exception leaves cartInfo null, so the timeout message is shown.
			cartInfo = ApiClient.getShopCart(context, actionItem.actionParam);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cartInfo;
	}
	
	private CartResult cartInfo;
	
	//该方法运行在后台线程中，因此不能在该线程中更新UI，UI操作是在主线程中  
	@Override
	protected final Object doInBackground(Object[] params) {
		//在后台执行具体的下载逻辑  
		return loadCart();
	}

	@Override
	protected final void onPostExecute(Object result) {
		//在主线程中更新UI
		CartResult cartInfo = (CartResult) result;
		if(null != cartInfo) {
			if(cartInfo.status.success){
				if(mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					
					intent.putExtra("ShopCartListInfo", this.cartInfo);
					intent.putExtra("ActionItem", actionItem);
					intent.putExtra("ZID", actionItem.zid);
					intent.putExtra("ActionID", actionItem.actionId);
					intent.putExtra("SourceID", actionItem.sourceId);
					intent.putExtra("ActionParam", actionItem.actionParam);
					intent.putExtra("InnerItem", innerItem);
					
					// Without keepHistory the cart screen is not kept in the back stack.
					if(actionItem.keepHistory == false) {
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}
					
					if(mode == 0) {
						context.startActivity(intent);				
					} else if (mode == 1) {
						((Activity) context).startActivityForResult(intent, 60234);
					}
				} else {
					WeShopCartView myCart = new WeShopCartView(context);
					myCart.setLayoutParams(layoutParams);
					// The embedded cart view needs the context to be a BaseActivity.
					myCart.bindData((BaseActivity)context, this.cartInfo);
					container.addView(myCart);
				}
			} else {
				//如果错误信息不对则显示错误码提醒
				ActionDispatcher.showMessage((Activity)context, cartInfo.status.message, cartInfo.status);
			}
		} else {
			ActionDispatcher.showMessage((Activity)context, context.getString(R.string.common_connect_timeout), null);
		}
		dialog.dismiss();
		super.onPostExecute(cartInfo);
	}
}
