package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.ContentShowView;

/**
 * The text size picked in the dialog: kept in the preferences as its text appearance, and the page
 * shown again in it.
 */
public class TextSizeChoiceListener implements DialogInterface.OnClickListener {

	/**
	 * The order must match the dialog's items: index 0 is small, 1 medium, 2 large. Any other
	 * index throws.
	 */
	private static final int[] SIZES = {android.R.style.TextAppearance_Small, android.R.style.TextAppearance_Medium,
			android.R.style.TextAppearance_Large};

	private final TextSizeMenuListener menuListener;

	public TextSizeChoiceListener(TextSizeMenuListener menuListener) {
		this.menuListener = menuListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ContentShowView view = menuListener.contentView;
		// commit writes before the reload below reads the size.
		view.prefs.edit().putInt("txtSize", SIZES[which]).commit();
		dialog.dismiss();
		// Runs on the calling thread, not a new one.
		new LoadDataRunnable(view).run();
	}
}
