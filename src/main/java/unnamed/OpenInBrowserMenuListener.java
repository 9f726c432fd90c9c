/*
 * Opens the content view's current web URL with an ACTION_VIEW intent and lets the system pick a
 * browser or another handler. Nothing happens when there is no URL.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import cn.zhui.client3107867.view.ContentShowView;

/**
 * 调用浏览器打开当前页面菜单项的动作声明
 */
public final class OpenInBrowserMenuListener implements MenuItem.OnMenuItemClickListener {

	private ContentShowView contentView;

	/**
	 * @category 构造函数
	 * @param contentView ContentShowView
	 */
	public OpenInBrowserMenuListener(final ContentShowView contentView) {
		this.contentView = contentView;
	}

	/**
	 * 单击时调用浏览器打开
	 */
	@Override
	public final boolean onMenuItemClick(final MenuItem item) {
		if (contentView.webUrl != null) {
			Intent webintent = new Intent(Intent.ACTION_VIEW);
			// If no installed app handles the URL, startActivity throws ActivityNotFoundException.
			webintent.setData(Uri.parse(contentView.webUrl));
			contentView.context.startActivity(webintent);
		}
		return false;
	}

}
