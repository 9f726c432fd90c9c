/*
 * Fetches the cart item count without any dialog and stores it in MyApplication.shopCartCount,
 * which the whole app shares. It then either refreshes the given adapter or updates the badge text
 * view. A null result shows the timeout text, and a failed status shows its own message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import cn.zhui.client3107867.MyApplication;
import unnamed.R;

public final class ShopCartCountTask extends AsyncTask {
	private Context context;
	private ItemAdapter adapter;
	private CartCountResult cartInfo;
	private TextView badgeView;
	/**
	 * When true, the badge is hidden even if the cart holds items; when false, it shows for any
	 * count above zero.
	 */
	private boolean showBadge = false;
	public ShopCartCountTask(Context context, TextView badgeView, ItemAdapter adapter, boolean showBadge) {
		this.context = context;
		this.badgeView = badgeView;
		this.adapter = adapter;
		this.showBadge = showBadge;
	}
	
	private CartCountResult loadCartCount() {
		try {
			String sendUrl = "";
			sendUrl = UrlBuilder.getBaseUrl(context, sendUrl);
			sendUrl += "/weshop/order/WsShopCartListSimple." + UrlBuilder.extension + "?" + UrlBuilder.getCommonParams(context);
			XmlNode result = HttpClient.request(context, sendUrl, 0, true, false);
			// Any exception leaves cartInfo null, which onPostExecute reports as a timeout.
			cartInfo = new CartCountResult(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cartInfo;
	}
	
	//该方法运行在后台线程中，因此不能在该线程中更新UI，UI操作是在主线程中  
	@Override
	protected final Object doInBackground(Object[] params) {
		//在后台执行具体的下载逻辑  
		return loadCartCount();
	}

	@Override
	protected final void onPostExecute(Object result) {
		//在主线程中更新UI
		CartCountResult cartInfo = (CartCountResult) result;
		if(null != cartInfo) {
			if(cartInfo.status.success){
				MyApplication.shopCartCount = this.cartInfo.count;
				// The badge is changed only when no adapter was given; with an adapter,
				// notifyDataSetChanged is the only UI update.
				if(badgeView != null && adapter == null) {
					if(this.cartInfo.count > 0) {
						if(showBadge) {
							badgeView.setVisibility(View.GONE);
						} else {
							badgeView.setVisibility(View.VISIBLE);
						}
						// For example, a count of 3 sets the text "3"; a count of 0 or less hides
						// the badge instead.
						badgeView.setText("" + this.cartInfo.count);
					} else {
						badgeView.setVisibility(View.GONE);
					}
				}
				if(adapter != null) {
					adapter.notifyDataSetChanged();
				}				
			} else {
				//如果错误信息不对则显示错误码提醒
				ActionDispatcher.showMessage((Activity)context, cartInfo.status.message, cartInfo.status);
			}
		} else {
			ActionDispatcher.showMessage((Activity)context, context.getString(R.string.common_connect_timeout), null);
		}
		super.onPostExecute(cartInfo);
	}
}
