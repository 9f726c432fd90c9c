/*
 * Toggles the "NightMode" flag in the "htmlshow" preferences and retitles the menu item. It then
 * reloads the content from page 1 on a new thread.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.ContentShowView;

/**
 * @category 夜间模式菜单项的单击事件
 */
public final class NightModeMenuListener implements MenuItem.OnMenuItemClickListener {

	private ContentShowView contentView;

	/**
	 * @category 构造函数
	 * @param contentView ContentShowView
	 */
	public NightModeMenuListener(ContentShowView contentView) {
		this.contentView = contentView;
	}

	/**
	 * 切换夜间模式
	 */
	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		SharedPreferences mySharedPreferences =
			contentView.context.getSharedPreferences("htmlshow", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		// A missing value counts as false, so the first click turns night mode on.
		boolean nightModeFlag = mySharedPreferences.getBoolean("NightMode", false);
		editor.putBoolean("NightMode", !nightModeFlag);
		editor.commit();
		// The label is chosen from the old value; after turning night mode on (old value false),
		// the item shows the normal-mode label.
		item.setTitle(nightModeFlag ? contentView.context.getString(R.string.nightmode)
				: contentView.context.getString(R.string.normalmode));
		// Page 1 makes the load start a fresh HTML buffer instead of appending.
		contentView.CurrentPage = 1;
		new Thread(contentView.loadContent).start();
		return false;
	}

}
