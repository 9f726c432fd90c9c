/*
 * A click listener that does nothing: the constructor discards its view and onClick ignores every
 * click.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopMessageHistoryListView;

public final class EmptyClickListener implements View.OnClickListener {
	public EmptyClickListener(WeShopMessageHistoryListView view) {
	}

	@Override
	public final void onClick(View view) {
	}
}
