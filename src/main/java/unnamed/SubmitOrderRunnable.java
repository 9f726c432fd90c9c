/*
 * Builds and sends the order-submit request for the cart, then routes the user by the result. On
 * success it sets activity result 10009 and opens either the pay activity or a success page. A
 * failed status is shown through SubmitErrorPoster, and an exception through an inline runnable
 * posted to the UI handler. The URL joins the cart id, seller remarks, selected coupons, receiver
 * id and order identity. Remarks and coupon parameters are first appended to accumulators on the
 * cart view and then read back. The loading dialog is dismissed on every path.
 */
package unnamed;

import android.content.Intent;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.WeShopPayActivity;
import cn.zhui.client3107867.view.WeShopOrderCartView;

import java.net.URLEncoder;

/**
 * 异步启动提交订单数据任务
 *
 */
final class SubmitOrderRunnable implements Runnable {
	final SubmitOrderStarter starter;
	
	/**
	 * 构造方法
	 * @param starter
	 */
	SubmitOrderRunnable(SubmitOrderStarter starter) {
		this.starter = starter;
	}
	
	/********************************* 公有方法 ******************************/
	@Override
	public final void run() {
		try {
			// Only non-empty remarks are sent, each as "&sellerComment_<groupId>=<encoded
			// remark>". For example, group 5 with remark "a b" adds "&sellerComment_5=a+b".
			for (int i = 0; i < this.starter.clickListener.orderCartView.sellerRemarks.size(); i++) {
				if (!this.starter.clickListener.orderCartView.sellerRemarks.get(i).remark.equals("")) {
					WeShopOrderCartView.appendSellerComment(this.starter.clickListener.orderCartView, "&sellerComment_"
							+ this.starter.clickListener.orderCartView.sellerRemarks.get(i).groupId
							+ "="
							+ URLEncoder
									.encode(this.starter.clickListener.orderCartView.sellerRemarks.get(i).remark));
				}
			}
			// A coupon is sent only when it is selected and its id is not -1. For example, shop 7
			// with coupon 42 adds "&counponId_7=42".
			for (int i = 0; i < this.starter.clickListener.orderCartView.coupons.size(); i++) {
				if (this.starter.clickListener.orderCartView.coupons.get(i).selected
						&& this.starter.clickListener.orderCartView.coupons.get(i).couponId != -1) {
					WeShopOrderCartView.appendCouponParam(this.starter.clickListener.orderCartView, "&counponId_"
							+ this.starter.clickListener.orderCartView.coupons.get(i).shopId + "="
							+ this.starter.clickListener.orderCartView.coupons.get(i).couponId);
				}
			}
			// 提交订单请求
			BaseActivity activity = WeShopOrderCartView.getActivity(this.starter.clickListener.orderCartView);
			String cartID = WeShopOrderCartView.getCartId(this.starter.clickListener.orderCartView);
			String sellerComment = WeShopOrderCartView.getSellerComments(this.starter.clickListener.orderCartView);
			String counponIds = WeShopOrderCartView.getCouponParams(this.starter.clickListener.orderCartView);
			long receiverID = WeShopOrderCartView.getReceiverId(this.starter.clickListener.orderCartView);
			String orderIdentity = WeShopOrderCartView.getCartInfo(this.starter.clickListener.orderCartView).orderIdentity;
			// Apart from the remarks, the values are joined into the URL as they are, with no
			// encoding.
			String url = UrlBuilder.getBaseUrl(activity, "") +
				"/weshop/order/WsOrderCartSubmit." + UrlBuilder.extension +
				"?CartID=" + cartID + sellerComment + counponIds +
				"&ReceiverId=" + receiverID + "&OrderIdentity=" + orderIdentity +
				UrlBuilder.getCommonParams(activity);
			final SubmitResult result = new SubmitResult(
					HttpClient.request(activity, url, 0, true, false));
			// The dialog is closed before the status is checked, so both outcomes leave it hidden.
			WeShopOrderCartView.getLoadingDialog(this.starter.clickListener.orderCartView).dismiss();
			if (result.status.success) {
				// 提交订单成功，设置返回结果并打开后续页面
				final Intent data = new Intent();
				// Result 10009 is set on the cart activity before the next page opens. It reaches
				// whatever started the cart once the cart finishes.
				WeShopOrderCartView.getActivity(this.starter.clickListener.orderCartView).setResult(10009, data);
				if (result.needPay) {
					// 需要支付，打开支付页面
					final Intent intent = new Intent(WeShopOrderCartView.getActivity(this.starter.clickListener.orderCartView),
							WeShopPayActivity.class);
					intent.putExtra("TIDs", result.tids); 
					intent.putExtra("PayTypeList", result.payTypes);
					WeShopOrderCartView.getActivity(this.starter.clickListener.orderCartView).startActivityForResult(intent, 
							60234);
				} else {
					// 不需要支付，打开下单成功页面
					final Intent intent = new Intent(WeShopOrderCartView.getActivity(this.starter.clickListener.orderCartView), 
							BaseActivity.class);
					ActionItem actionItem = new ActionItem();
					// Without payment the generic BaseActivity opens with page type 200003 and the
					// "buyok" flag. Its request code 60234 is the same one the receiver flow uses.
					actionItem.pageType = 200003;
					intent.putExtra("buyok", true);
					intent.putExtra("ActionItem", actionItem);
					WeShopOrderCartView.getActivity(this.starter.clickListener.orderCartView).startActivityForResult(intent, 
							60234);
				}
			} else {
				WeShopOrderCartView.getUiHandler(this.starter.clickListener.orderCartView).post(new SubmitErrorPoster(this, result));
			}
		} catch (final Exception e) {
			WeShopOrderCartView.getLoadingDialog(this.starter.clickListener.orderCartView).dismiss();
			e.printStackTrace();
			// The exception is final so that this runnable can show its message later on the UI
			// thread.
			WeShopOrderCartView.getUiHandler(this.starter.clickListener.orderCartView).post(new Runnable() {
				public void run() {
					WeShopOrderCartView.showMessage(starter.clickListener.orderCartView, WeShopOrderCartView.getActivity(starter.clickListener.orderCartView), e.getMessage());
				}
			});
		}
	}
}
