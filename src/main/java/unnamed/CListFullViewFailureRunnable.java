/*
 * Shows a failed list load on a CListFullView. The status goes to the view's status display, and
 * the list is replaced by one text row that holds the given message.
 */
package unnamed;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.CListFullView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class CListFullViewFailureRunnable implements Runnable {
	
	private CListFullViewLoader loader;
	private ActionPage result;
	private String title;

	CListFullViewFailureRunnable(CListFullViewLoader listLoader, ActionPage status, String message) {
		loader = listLoader;
		result = status;
		title = message;
	}

	@Override
	public final void run() {
		loader.view.showStatus(result);				
		
		// One map with a single "text" key makes a one-row list. SimpleListAdapter binds that key
		// to the text field of item_layout_text, so the row shows only the message.
		ArrayList<Map<String, Object>> items = new ArrayList<Map<String,Object>>();
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("text", title);
		items.add(map);
		
		SimpleListAdapter adapter = new SimpleListAdapter(
				CListFullView.getActivity(loader.view), 
				items, 
				R.layout.item_layout_text,
				new String[] {"text"},
				new int[] {R.id.text_field_control}
				);
		CListFullView.getListView(loader.view).setAdapter(adapter);
	}
}
