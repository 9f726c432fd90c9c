package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.main;
import cn.zhui.client3107867.view.CListView;

/**
 * Returns to the main activity, reusing the existing one.
 */
public final class OpenMainClickListener implements View.OnClickListener {


	CListView view;
	public OpenMainClickListener(CListView view){
		this.view=view;
	}
	public final void onClick(View paramView) {
		Intent mainactivity = new Intent(CListView.getActivity(view),
				main.class);
		// 67108864 is FLAG_ACTIVITY_CLEAR_TOP and 536870912 is FLAG_ACTIVITY_SINGLE_TOP, together
		// avoiding a duplicate main screen.
		mainactivity.setFlags(67108864);
		mainactivity.addFlags(536870912);
		CListView.getActivity(view).startActivity(mainactivity);
	}
}
