package unnamed;

import android.view.View;

/**
 * A tapped image cell opens its item's action, or offers a choice when it has several.
 */
public class ImageItemClickListener implements View.OnClickListener {

	private GridImageAdapter adapter;
	private FeedItem item;

	public ImageItemClickListener(GridImageAdapter adapter, FeedItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// Several actions open a chooser and exactly one opens directly. An item with none ignores
		// the tap.
		if (item.actions.size() > 1) {
			ActionDispatcher.showActionChooser(adapter.activity, item.actions, null);
		} else if (item.actions.size() == 1) {
			ActionDispatcher.launchAction(adapter.activity, item.actions.get(0), null);
		}
	}
}
