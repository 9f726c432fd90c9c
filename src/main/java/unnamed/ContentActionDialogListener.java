/*
 * Handles a click in the content view's action dialog. Indexes below the page's action count
 * launch the matching action, and the index just past them reloads the content on a new thread
 * unless retry is turned off.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.zhui.client3107867.view.ContentShowView;

/**
 * 内容视图对话框项的单击事件
 */
public final class ContentActionDialogListener implements DialogInterface.OnClickListener {

	private Context context;
	private ContentShowView contentView;
	private ActionPage info;
	private CharSequence[] items;

	/**
	 * @category 构造函数
	 * @param contentView ContentShowView
	 * @param info ActionPage
	 * @param context Context
	 * @param items CharSequence[]
	 */
	public ContentActionDialogListener(final ContentShowView contentView,
			final ActionPage info, final Context context,
			final CharSequence[] items) {
		this.contentView = contentView;
		this.info = info;
		this.context = context;
		this.items = items;
	}

	/**
	 * 根据用户所点击的项目进行相应的操作
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Indexes map straight to actions. With three actions, 0 to 2 launch an action, 3 is the
		// reload entry, and any higher index does nothing.
		if(which < info.actions.size()) {
			ActionItem action = info.actions.get(which);
			ActionDispatcher.launchAction(context, action, null);
		} else if(which == info.actions.size() && !info.noRetry) { //重新加载
			// The reload runs off the UI thread through the content view's load runnable.
			new Thread(contentView.loadContent).start();
		}
	}

}
