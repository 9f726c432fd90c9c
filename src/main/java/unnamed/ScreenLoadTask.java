package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.component.LayoutRelative;

/**
 * A screen's data loaded behind a loading dialog: mode 0 opens it in BaseActivity, mode 1 opens it
 * for result 60234, a negative mode puts its view into the container. Nothing loaded shows the
 * task's failure message, a refusal the server's.
 */
abstract class ScreenLoadTask<T> extends AsyncTask<Object, Object, T> {
	final Context context;
	final ActionItem actionItem;
	private final int mode;
	final InnerItem innerItem;
	private final LayoutRelative container;
	private final RelativeLayout.LayoutParams layoutParams;
	/**
	 * A string resource id, shown when load gives nothing.
	 */
	private final int failure;
	private final LoadingDialog dialog;

	ScreenLoadTask(Context context, ActionItem actionItem, int mode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams, int failure) {
		this.context = context;
		this.actionItem = actionItem;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		this.failure = failure;
		dialog = LoadingDialog.createDialog(context);
		// The dialog shows at construction, before execute, and onPostExecute dismisses it first
		// thing.
		dialog.show();
	}

	/**
	 * Runs on the background thread. A thrown exception is logged and counts as no data.
	 */
	abstract T load() throws Exception;

	/**
	 * A null status for non-null data also shows the failure message.
	 */
	abstract ActionPage status(T data);

	/** The view of the data, for a negative mode. */
	abstract View view(T data);

	/** Puts the data into the intent of the screen. */
	void putData(Intent intent, T data) {
	}

	/** The screen: the data with the action's extras, out of the back stack unless the action keeps its history. */
	Intent screen(T data) {
		Intent intent = new Intent(context, BaseActivity.class);
		// The data goes in first, so the common extras below overwrite any data keys with the same
		// names.
		putData(intent, data);
		intent.putExtra("ActionItem", actionItem);
		intent.putExtra("ZID", actionItem.zid);
		intent.putExtra("ActionID", actionItem.actionId);
		intent.putExtra("SourceID", actionItem.sourceId);
		intent.putExtra("ActionParam", actionItem.actionParam);
		intent.putExtra("InnerItem", innerItem);
		if (!actionItem.keepHistory) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		}
		return intent;
	}

	@Override
	protected final T doInBackground(Object... args) {
		try {
			return load();
		} catch (Exception e) {
			ApiClient.logError(getClass().getSimpleName(), "load", e);
			return null;
		}
	}

	@Override
	protected final void onPostExecute(T data) {
		// Dismissed before any branch, so it also closes when no branch matches.
		dialog.dismiss();
		// status is not called for null data.
		ActionPage status = data == null ? null : status(data);
		if (status == null) {
			ActionDispatcher.showMessage((Activity) context, context.getString(failure), null);
		} else if (!status.success) {
			ActionDispatcher.showMessage((Activity) context, status.message, status);
		} else if (mode == 0) {
			context.startActivity(screen(data));
		} else if (mode == 1) {
			((Activity) context).startActivityForResult(screen(data), 60234);
		} else if (mode < 0) {
			View view = view(data);
			view.setLayoutParams(layoutParams);
			container.addView(view);
		}
	}
}
