/*
 * Toggles the "ShowImg" value in the "htmlshow" preferences between 0 and 1 and retitles the menu
 * item. It then reloads the content from page 1 on a new thread so the change takes effect.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.ContentShowView;

/**
 * @category "显示文章图片"按钮动作声明
 */
public final class ShowImageMenuListener implements MenuItem.OnMenuItemClickListener {

	private ContentShowView contentView;

	/**
	 * @category 构造函数
	 * @param contentView ContentShowView
	 */
	public ShowImageMenuListener(ContentShowView contentView) {
		this.contentView = contentView;
	}

	/**
	 * @category "显示文章图片"按钮动作
	 * @param item 单击的菜单项
	 */
	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		SharedPreferences mySharedPreferences =
			contentView.context.getSharedPreferences("htmlshow", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		// A missing value counts as 1, so the first click stores (1 + 1) % 2 = 0 and the next one
		// stores (0 + 1) % 2 = 1.
		int ImgFlag = (mySharedPreferences.getInt("ShowImg", 1) + 1) % 2;
		editor.putInt("ShowImg", ImgFlag);
		editor.commit();
		// The new value picks the label: 0 shows remshowimg and 1 shows showimg.
		item.setTitle(ImgFlag == 0 ? contentView.context.getString(R.string.remshowimg)
				: contentView.context.getString(R.string.showimg));
		// Page 1 makes the load start a fresh HTML buffer.
		contentView.CurrentPage = 1;
		new Thread(contentView.loadContent).start();
		return false;
	}

}
