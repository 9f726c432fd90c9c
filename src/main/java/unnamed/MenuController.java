/*
 * Hands a new options menu to the content view and rebuilds it, passing true only when the content
 * view's OrgURL is not empty.
 */
package unnamed;

import android.view.Menu;

import cn.zhui.client3107867.view.ContentShowView;

public class MenuController {
	public final ContentShowView contentView;

	public MenuController(ContentShowView contentView) {
		this.contentView = contentView;
	}

	public void updateMenu(final Menu menu) {
		contentView.mMenu = menu;
		contentView.reloadMenu(!contentView.OrgURL.equals(""));
	}
}
