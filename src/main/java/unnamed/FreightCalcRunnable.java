/*
 * Asks the server, off the UI thread, for the freight of the cart to the chosen receiver's city,
 * then posts a FreightApplyRunnable with the answer to the view's UI handler.
 */
package unnamed;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.WeShopOrderCartView;

/**
 * 运行快递费计算任务
 *
 */
final class FreightCalcRunnable implements Runnable {
	final ReceiverResultCallback callback;
	private ReceiverInfo receiverInfo;
	
	/**
	 * 构造方法
	 * @param callback
	 * @param receiverInfo
	 */
	FreightCalcRunnable(ReceiverResultCallback callback, ReceiverInfo receiverInfo) {
		this.callback = callback;
		this.receiverInfo = receiverInfo;
	}
	
	/********************************* 公有方法 ******************************/
	@Override
	public final void run() {
		try {
			// 请求邮费数据
			BaseActivity activity = WeShopOrderCartView.getActivity(this.callback.orderCartView);
			String cartID = WeShopOrderCartView.getCartId(this.callback.orderCartView);
			int cityID = this.receiverInfo.cityId;
			long receiverID = WeShopOrderCartView.getReceiverId(this.callback.orderCartView);
			String url = UrlBuilder.getBaseUrl(activity, "") +
				"/weshop/order/WsOrderCartYunfeiCalculator." + UrlBuilder.extension +
				"?&cartId=" + cartID + "&cityId=" + cityID +
				"&receiverId=" + receiverID + UrlBuilder.getCommonParams(activity);
			// With cacheTime 0 no kept answer is ever fresh enough, so the server is always asked;
			// the answer is still kept, and a kept one is used when the server can't be reached.
			final FreightResponse result = new FreightResponse(
					HttpClient.request(activity, url, 0, true, false));
			WeShopOrderCartView.getUiHandler(this.callback.orderCartView).post(
					new FreightApplyRunnable(this, result));
		} catch (Exception e) {
			// On any failure nothing is posted, so the cart keeps its previous freight and total.
			e.printStackTrace();
		}
	}
}
