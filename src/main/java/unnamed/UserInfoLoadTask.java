package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.component.LayoutRelative;
import cn.zhui.client3107867.view.WeShopUserInfoView;

/**
 * Loads the user centre (type 200009) behind a loading dialog, then shows it as a screen or, with
 * a negative mode, in the container.
 */
public final class UserInfoLoadTask extends AsyncTask {
	private Context context;
	private LoadingDialog dialog;
	private ActionItem actionItem;
	private int mode;
	private InnerItem innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	private UserInfoResult userInfo;

	public UserInfoLoadTask(Context context, ActionItem actionItem, int mode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		dialog = LoadingDialog.createDialog(context);
		dialog.show();
	}

	@Override
	protected Object doInBackground(Object[] args) {
		try {
			userInfo = ApiClient.fetchUserInfo(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return userInfo;
	}

	@Override
	protected void onPostExecute(Object result) {
		if (userInfo == null) {
			ActionDispatcher.showMessage((Activity) context, context.getString(R.string.common_connect_timeout), null);
		} else if (!userInfo.status.success) {
			ActionDispatcher.showMessage((Activity) context, userInfo.status.message, userInfo.status);
		} else if (mode >= 0) {
			Intent intent = new Intent(context, BaseActivity.class);
			intent.putExtra("UserInfo", userInfo);
			intent.putExtra("ActionItem", actionItem);
			intent.putExtra("ZID", actionItem.zid);
			intent.putExtra("ActionID", actionItem.actionId);
			intent.putExtra("SourceID", actionItem.sourceId);
			intent.putExtra("ActionParam", actionItem.actionParam);
			intent.putExtra("InnerItem", innerItem);
			if (!actionItem.keepHistory) {
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			}
			if (mode == 0) {
				context.startActivity(intent);
			} else if (mode == 1) {
				((Activity) context).startActivityForResult(intent, 60234);
			}
		} else {
			WeShopUserInfoView view = new WeShopUserInfoView(context);
			view.setLayoutParams(layoutParams);
			view.setUserInfo((BaseActivity) context, userInfo, null);
			container.addView(view);
		}
		dialog.dismiss();
		super.onPostExecute(result);
	}
}
