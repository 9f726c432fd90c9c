/*
 * Click handler that takes the user back to the main screen. It builds an intent for main from the
 * list view's activity, with clear-top and single-top flags, and starts it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.main;
import cn.zhui.client3107867.view.CListView;

public final class OpenMainClickListener implements View.OnClickListener {


	CListView view;
	public OpenMainClickListener(CListView view){
		this.view=view;
	}
	public final void onClick(View paramView) {
		Intent intent = new Intent(CListView.getActivity(view),
				main.class);
		// Clear-top together with single-top avoids a duplicate main screen.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		CListView.getActivity(view).startActivity(intent);
	}
}
