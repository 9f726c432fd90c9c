/*
 * An AsyncTask in three steps. The constructor shows the loading dialog, doInBackground fetches
 * the product for the action's param, and onPostExecute chooses by launchMode where the product
 * goes, then dismisses the dialog. The product and any failure message are carried between the
 * steps in fields; the returned value is only passed to super.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import java.io.IOException;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.LayoutRelative;
import cn.zhui.client3107867.view.WeShopDetailPageView;

/**
 * Loads the product that the action names (type 200008, ItemID=…) behind a loading dialog and shows
 * it on the product page (WeShopDetailPageView), as a screen or, with a negative mode, in the
 * container; a refusal shows the server's message.
 */
public final class ProductLoadTask extends AsyncTask {
	private Context context;
	private ActionItem actionItem;
	/**
	 * 0 starts the product screen, 1 starts it for a result, and a negative value adds the page
	 * view to the container instead.
	 */
	private int launchMode;
	private InnerItem innerItem;
	/**
	 * container and layoutParams are used only when launchMode is negative.
	 */
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	private LoadingDialog progressDialog;
	private ProductDetail product;
	private String message;

	public ProductLoadTask(Context context, ActionItem actionItem, int launchMode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.launchMode = launchMode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		// The dialog is shown from the constructor, so the task has to be created on the UI
		// thread.
		this.progressDialog = LoadingDialog.createDialog(context);
		this.progressDialog.show();
	}

	@Override
	protected final Object doInBackground(Object[] args) {
		try {
			product = ApiClient.getProductDetail(context, actionItem.actionParam);
		} catch (IOException e) {
			e.printStackTrace();
			message = context.getString(R.string.load_failed_try_later);
		} catch (Exception e) {
			message = e.getMessage();
		}
		return product;
	}

	@Override
	protected final void onPostExecute(Object result) {
		// product stays null when either catch ran, and message then holds the reason.
		if (product == null) {
			ActionDispatcher.showMessage((Activity) context, message, null);
		} else if (launchMode >= 0) {
			Intent intent = new Intent(context, BaseActivity.class);
			intent.putExtra("ProductDetail", product);
			intent.putExtra("ActionItem", actionItem);
			intent.putExtra("ZID", actionItem.zid);
			intent.putExtra("ActionID", actionItem.actionId);
			intent.putExtra("SourceID", actionItem.sourceId);
			intent.putExtra("ActionParam", actionItem.actionParam);
			intent.putExtra("InnerItem", innerItem);
			// Without keepHistory the screen leaves no history entry, so going on from it does not
			// come back to it.
			if (!actionItem.keepHistory) {
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			}
			if (launchMode == 0) {
				context.startActivity(intent);
			} else if (launchMode == 1) {
				((Activity) context).startActivityForResult(intent, 60234);
			}
		} else {
			WeShopDetailPageView view = new WeShopDetailPageView(context);
			view.setLayoutParams(layoutParams);
			view.bindData(product);
			container.addView(view);
		}
		// The dialog is dismissed in every branch, only after the result has been shown.
		progressDialog.dismiss();
		super.onPostExecute(result);
	}
}
