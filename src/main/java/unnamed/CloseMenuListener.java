/*
 * Closes the activity's options menu when this menu item is clicked, reaching the activity through
 * the content view it was built with.
 */
package unnamed;

import android.view.MenuItem;

import cn.zhui.client3107867.view.ContentShowView;

/**
 * @category 关闭菜单的单击动作声明
 */
public final class CloseMenuListener implements MenuItem.OnMenuItemClickListener {

	private ContentShowView contentView;

	/**
	 * @category 构造函数
	 * @param contentView ContentShowView
	 */
	public CloseMenuListener(ContentShowView contentView) {
		this.contentView = contentView;
	}

	/**
	 * @category 关闭菜单
	 */
	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		contentView.context.closeOptionsMenu();
		// Returning false leaves the click unconsumed, so the menu item's normal handling still
		// runs.
		return false;
	}
}
