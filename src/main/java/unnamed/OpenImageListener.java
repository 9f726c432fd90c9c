/*
 * On click, opens ImageViewDialogActivity from the ActionView's activity, passing only the node's
 * sourceId as the SourceID extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.ImageViewDialogActivity;
import cn.zhui.client3107867.view.ActionView;

public final class OpenImageListener implements View.OnClickListener {
	
	private ActionView actionView;
	private ActionNode item;
	
	public OpenImageListener(ActionView view, ActionNode node) {
		actionView = view;
		item = node;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(ActionView.accessActivity(actionView), ImageViewDialogActivity.class);
		intent.putExtra("SourceID", item.sourceId);
		ActionView.accessActivity(actionView).startActivity(intent);
	}

}
