/*
 * Posted with a grid load's task, its failed status and an error text; when run, it shows the
 * status in an action dialog on the grid view's activity.
 */
package unnamed;

import cn.zhui.client3107867.view.CListGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class GridLoadFailureNotifier implements Runnable {
	private GridLoadTask task;
	private ActionPage result;
	private String text;

	GridLoadFailureNotifier(GridLoadTask task, ActionPage status,
			String errorText) {
		this.task = task;
		this.result = status;
		this.text = errorText;
	}

	public final void run() {
		this.task.view.showActionDialog(CListGridView.getActivity(this.task.view),
				this.result);

		List data = new ArrayList();
		Map item = new HashMap();
		item.put("text", this.text);
		data.add(item);
	}
}
