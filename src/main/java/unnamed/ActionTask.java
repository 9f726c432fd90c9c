/*
 * Runs one action request off the UI thread and shows its outcome. The constructor opens a loading
 * dialog, doInBackground fetches an ActionCollection through ApiClient, and onPostExecute either
 * starts BaseActivity with the result in the intent, builds an ActionView into the given layout,
 * or shows a message. Then it dismisses the dialog. launchMode picks the path: 0 starts the
 * activity, 1 starts it for a result, and a negative value embeds the view.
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
import cn.zhui.client3107867.view.ActionView;

/**
 * 启动一个activity的任务线程过程
 */
public final class ActionTask extends AsyncTask
{

	public ActionTask(Context context, ActionItem item, String actionParam, int shareType, int launchMode, InnerItem innerItem, LayoutRelative layout, RelativeLayout.LayoutParams layoutParams)
	{
		this.context = context;
		this.item = item;
		this.launchMode = launchMode;
		this.innerItem = innerItem;
		this.layout = layout;
		this.layoutParams = layoutParams;
		this.shareType = shareType;
		this.param = actionParam;
		// The dialog is shown here, so the task has to be created on the UI thread; onPostExecute
		// dismisses it after each of its branches.
		dialog = LoadingDialog.createDialog(context);
		dialog.show();
	}

	protected final Object doInBackground(Object params[])
	{
		return request();
	}

	protected final void onPostExecute(Object response)
	{
		ActionCollection actioncollection = (ActionCollection)response;
		// The stored field is read, not the response argument; it stays null when the request
		// threw, which leads to the generic load-failed message.
		if (result != null)
		{
			if (result.status.success)
			{
				if (launchMode >= 0)
				{
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("ApiFormShowList", result);
					intent.putExtra("ActionItem", item);
					intent.putExtra("ZID", item.zid);
					intent.putExtra("ActionID", item.actionId);
					intent.putExtra("SourceID", item.sourceId);
					intent.putExtra("ActionParam", item.actionParam);
					intent.putExtra("InnerItem", innerItem);
					intent.putExtra("ShareType", shareType);
					// Without keepHistory the started activity leaves no entry in the back stack.
					if (!item.keepHistory)
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					if (launchMode == 0)
						context.startActivity(intent);
					else if (launchMode == 1)
						((Activity)context).startActivityForResult(intent, 60234);
				} else
				{
					ActionView actionview = new ActionView(context);
					actionview.setLayoutParams(layoutParams);
					actionview.setup((BaseActivity)context, item, result, 0);
					layout.addView(actionview);
				}
			} else
			{
				ActionDispatcher.showMessage((Activity)context, result.status.message, result.status);
			}
		} else
		{
			ActionDispatcher.showMessage((Activity)context, context.getString(R.string.load_failed_try_later), null);
		}
		dialog.dismiss();
		super.onPostExecute(actioncollection);
	}

	private ActionCollection request()
	{
        try
        {
            // The extra param string is appended straight to the item's actionParam; any exception
            // is printed and leaves result as it was.
            result = ApiClient.requestAction(context, item.zid, item.actionId, item.sourceId, item.actionParam + param, item, false);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
		return result;
	}

	private Context context;
	private ActionItem item;
	private Intent intent;
	private InnerItem innerItem;
	private int launchMode;
	private int shareType;
	private ActionCollection result;
	private LoadingDialog dialog;
	private String param;
	private LayoutRelative layout;
	private RelativeLayout.LayoutParams layoutParams;

}
