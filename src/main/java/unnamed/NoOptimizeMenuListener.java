/*
 * Flips the "NoOptimize" value in the "htmlshow" preferences between 0 and 1 and retitles the menu
 * item to match. It then reloads the content from page 1 on a new thread.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.ContentShowView;

/**
 * @category “不优化显示”菜单项的动作声明
 */
public final class NoOptimizeMenuListener implements MenuItem.OnMenuItemClickListener {

	private ContentShowView contentView;

	/**
	 * @category 构造函数
	 * @param contentView ContentShowView
	 */
	public NoOptimizeMenuListener(ContentShowView contentView) {
		this.contentView = contentView;
	}

	/**
	 * 在用户单击“不优化显示”按钮时进行重新显示动作
	 */
	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		SharedPreferences mySharedPreferences =
			contentView.context.getSharedPreferences("htmlshow", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		int NoOptimize = mySharedPreferences.getInt("NoOptimize", 0);
		// (n + 1) % 2 maps 0 to 1 and 1 to 0; a missing value counts as 0, so the first click
		// stores 1.
		NoOptimize = (NoOptimize + 1) % 2;
		editor.putInt("NoOptimize", NoOptimize);
		editor.commit();
		// The new value picks the label: 0 shows remnomaloptimizeshow and 1 shows
		// nomaloptimizeshow.
		item.setTitle(NoOptimize == 0 ? contentView.context.getString(R.string.remnomaloptimizeshow)
				: contentView.context.getString(R.string.nomaloptimizeshow));
		// Restarting from page 1 makes the load rebuild the HTML buffer with the new setting.
		contentView.CurrentPage = 1;
		new Thread(contentView.loadContent).start();
		return false;
	}

}
