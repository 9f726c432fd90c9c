package unnamed;

import android.view.View;

/**
 * A row of the home list: opens its action.
 */
final class ItemOpenListener implements View.OnClickListener {

	private ItemAdapter adapter;
	private ActionItem item;

	ItemOpenListener(ItemAdapter adapter, ActionItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		// No InnerItem is passed, so the opened screen gets no group to offer.
		ActionDispatcher.launchAction(adapter.activity, item, null);
	}
}
