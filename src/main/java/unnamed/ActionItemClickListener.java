/*
 * Click handler for a button inside a data item that hands the item to ActionDispatcher: a type
 * 260 item gets the launch that shows progress, and every other type gets the plain launch.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.main;

/**
 * dataitem中button的点击事件
 */
final class ActionItemClickListener
implements View.OnClickListener
{

	ActionItemClickListener(ItemAdapter itemAdapter, ActionItem item) {
		this.owner = itemAdapter;
		this.item = item;
	}

	public final void onClick(View view)
	{
		if ((item.type == 250) || (item.type == 260)) {
			if (item.type == 260) {

				// With no network a type 260 item does nothing; otherwise the config's enabled
				// flag picks "1" or "0" as the argument.
				if (CommonUtil.isNetworkAvailable(owner.context)){
					if (main.getConfig(owner.activity).enabled) {
						ActionDispatcher.launchActionWithProgress(owner.activity, item, "1", null, null);
					} else {
						ActionDispatcher.launchActionWithProgress(owner.activity, item, "0", null, null);
					}
				}

			} else {
				ActionDispatcher.launchAction(owner.context, item, null);
			}
		} else {
			ActionDispatcher.launchAction(owner.context, item, null);
		}
	}

	private ItemAdapter owner;
	private ActionItem item;
}
