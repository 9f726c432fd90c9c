/*
 * Loads a home page in the background behind a loading dialog, then shows it in one of three ways
 * chosen by launchMode. A mode of 0 starts BaseActivity, 1 starts it for a result, and a negative
 * value adds a personal-center view to the given container. The dialog appears as soon as the task
 * is constructed and is dismissed at the end of onPostExecute on every path. The fetched result
 * lives in a field, and onPostExecute reads that field, not its argument.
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
import cn.zhui.client3107867.view.WeShopPersonalCenterView;

public final class HomePageLoadTask extends AsyncTask {
    private ActionItem action;
    private HomePageResult result;
    private LoadingDialog progressDialog;
    private Context context;
    private Intent intent;
    private int launchMode;
    private InnerItem innerItem;
    /**
     * The container and layoutParams are used only when launchMode is negative.
     */
    private LayoutRelative container;
    private RelativeLayout.LayoutParams layoutParams;

    public HomePageLoadTask(Context context, ActionItem action, int launchMode, InnerItem innerItem,
            LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
        super();
        this.context = context;
        this.action = action;
        this.launchMode = launchMode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;
        progressDialog = LoadingDialog.createDialog(context);
        progressDialog.show();
    }

    private HomePageResult loadHomePage() {
        try {
            // Asks for page 1 with 20 items for the action's parameter. On an exception the field
            // stays null, which later shows the load-failed message.
            this.result = ApiClient.fetchHomePage(this.context, this.action.actionParam, 1, 20);
        } catch(Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
        return result;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadHomePage();

    }

    @Override
    protected void onPostExecute(Object result) {
        result = (HomePageResult) result;
        if(this.result != null) {
            if(this.result.status.success) {
                // A launchMode of 2 or more builds the intent but starts nothing.
                if(this.launchMode >= 0) {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    this.intent.putExtra("HomePage", this.result);
                    this.intent.putExtra("ActionItem", this.action);
                    this.intent.putExtra("ZID", this.action.zid);
                    this.intent.putExtra("ActionID", this.action.actionId);
                    this.intent.putExtra("SourceID", this.action.sourceId);
                    this.intent.putExtra("ActionParam", this.action.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);
                    // All action fields and the inner item go along as extras, so the opened
                    // activity needs no further fetch.
                    if(!this.action.keepHistory) {
                        // The opened page leaves
                        // no back-stack entry.
                        this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    }
                    if(this.launchMode == 0) {
                        this.context.startActivity(this.intent);
                    } else if(this.launchMode == 1) {
                        ((Activity) this.context).startActivityForResult(this.intent, 60234);
                    }
                } else {
                    // The context must be a BaseActivity for initData.
                    WeShopPersonalCenterView personalCenterView = new WeShopPersonalCenterView(this.context);
                    personalCenterView.setLayoutParams(this.layoutParams);
                    personalCenterView.initData((BaseActivity) this.context, this.action, this.result);
                    this.container.addView(personalCenterView);
                }
            } else {
                ActionDispatcher.showMessage((Activity) this.context, this.result.status.message,
                        this.result.status);
            }
        } else {
            ActionDispatcher.showMessage((Activity) this.context,
                    this.context.getString(R.string.load_failed_try_later), null);
        }
        this.progressDialog.dismiss();
        super.onPostExecute(result);
    }

}
