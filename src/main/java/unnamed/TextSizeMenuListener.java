/*
 * Opens a single-choice dialog of small, medium and large text, with the stored "txtSize" style
 * pre-checked. The choice goes to TextSizeChoiceListener, which receives this listener object.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.ContentShowView;

/**
 * @category 调整内容视图字体菜单项的单击事件
 */
public final class TextSizeMenuListener implements MenuItem.OnMenuItemClickListener {

	/**
	 * Package-visible so that the choice listener, given this object, can reach the content view.
	 */
	final ContentShowView contentView;

	/**
	 * @category 构造函数
	 * @param contentView ContentShowView
	 */
	public TextSizeMenuListener(final ContentShowView contentView) {
		this.contentView = contentView;
	}

	/**
	 * @category 初始化字体信息
	 */
	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {
		//从设置中读取当前字体大小
		SharedPreferences mySharedPreferences = contentView.context.getSharedPreferences("htmlshow", Activity.MODE_PRIVATE);
		// The stored value is a style resource ID and defaults to the small text appearance.
		int txtSizeFlag = mySharedPreferences.getInt("txtSize", android.R.style.TextAppearance_Small);
		int checkedItem = 0;
		// Small maps to index 0 and medium to 1; any other ID, whether large or unknown, maps to
		// 2.
		if (txtSizeFlag == android.R.style.TextAppearance_Small)
			checkedItem = 0;
		else if (txtSizeFlag == android.R.style.TextAppearance_Medium)
			checkedItem = 1;
		else
			checkedItem = 2;
		// The items are in the same order as the index mapping: 0 small, 1 medium, 2 large. The
		// dialog is kept on the content view.
		contentView.dialog = new AlertDialog.Builder(contentView.context)
			.setIcon(R.drawable.icon36)
			.setTitle(R.string.textsize)
			.setSingleChoiceItems(new CharSequence[]{
					contentView.context.getString(R.string.small_text),
					contentView.context.getString(R.string.medium_text),
					contentView.context.getString(R.string.large_text)},
				checkedItem, new TextSizeChoiceListener(this)).show();
		return false;
	}

}
