/*
 * Loads the user-centre answer on a background thread for one action item, then either opens
 * BaseActivity with it or adds a WeShopUserInfoView to a given container. The constructor shows a
 * loading dialog at once. doInBackground fetches through ApiClient with the item's actionParam and
 * keeps the answer in userInfo, which onPostExecute reads both to choose a branch and to fill the
 * extras. A null answer and a refused answer each become a message on the Activity, and the dialog
 * is dismissed after each outcome.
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
import cn.zhui.client3107867.view.WeShopUserInfoView;

@SuppressWarnings("rawtypes")
public final class UserInfoLoadTask extends AsyncTask
{
  /**
   * A negative value shows the answer inline in container; 0 starts the screen plainly and 1
   * starts it for a result.
   */
  private int type;
  private Context context;
  private UserInfoResult userInfo;
  private LoadingDialog progressDialog;
  private ActionItem item;
  private InnerItem innerItem;
  private LayoutRelative container;
  private RelativeLayout.LayoutParams layoutParams;
  private String plusParams;
  private Intent intent;

  protected final Object doInBackground(Object[] params)
  {
    return loadUserInfo();
  }

  protected final void onPostExecute(Object res)
  {
    UserInfoResult result = (UserInfoResult)res;
    if (result != null) {
      if (result.status.success) {
        if (this.type >= 0) {
          intent = new Intent(this.context, BaseActivity.class);
          intent.putExtra("UserInfo", this.userInfo);

          intent.putExtra("PlusParams", this.plusParams);
          intent.putExtra("ActionItem", this.item);

          intent.putExtra("ZID", this.item.zid);
          intent.putExtra("ActionID", this.item.actionId);
          intent.putExtra("SourceID", this.item.sourceId);
          intent.putExtra("ActionParam", this.item.actionParam);
          intent.putExtra("InnerItem", this.innerItem);

          // Without keepHistory FLAG_ACTIVITY_NO_HISTORY keeps the screen
          // out of the back stack.
          if (!this.item.keepHistory) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
          }
          // Type 1 needs context to be an Activity, and 60234 is the request code its
          // onActivityResult gets back.
          if (this.type == 0) {
            this.context.startActivity(this.intent);
          }
          else if (this.type == 1) {
            ((Activity)this.context).startActivityForResult(this.intent, 60234);
          }
        }
        else {
          // Inline case: container and layoutParams are used only here, and context must be a
          // BaseActivity for setUserInfo.
          WeShopUserInfoView userInfoView = new WeShopUserInfoView(this.context);
          userInfoView.setLayoutParams(this.layoutParams);
          userInfoView.setUserInfo((BaseActivity)this.context, this.userInfo, this.plusParams);
          this.container.addView(userInfoView);
        }
      }
      else ActionDispatcher.showMessage((Activity)this.context, result.status.message, result.status);
    }
    else
    {
      ActionDispatcher.showMessage((Activity)this.context, this.context.getString(R.string.load_failed_try_later), null);
    }
    // Reached after success, refusal and failure alike, so the dialog from the constructor closes
    // in each of these cases.
    this.progressDialog.dismiss();

    super.onPostExecute(result);
  }

  public UserInfoLoadTask(Context context, ActionItem item, String plusParams, int type, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams)
  {
    this.context = context;
    this.item = item;
    this.type = type;
    this.innerItem = innerItem;
    this.container = container;
    this.layoutParams = layoutParams;
    this.plusParams = plusParams;
    // Shown at construction, so the dialog is up from the moment the task is built until
    // onPostExecute.
    this.progressDialog = LoadingDialog.createDialog(context);
    this.progressDialog.show();
  }

  private UserInfoResult loadUserInfo()
  {
    try {
      // On an exception userInfo keeps its earlier value, null for a fresh task, which
      // onPostExecute reports as a failed load.
      this.userInfo = ApiClient.fetchUserInfo(this.context, this.item.actionParam);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return this.userInfo;
  }
}
