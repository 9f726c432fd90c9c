/*
 * Copies what is typed into the cart view's SellerRemark entries. The remark is current after
 * every change, not only when the field loses focus.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps what is typed as the remark to the group's seller, which the submit sends.
 */
final class CartEditWatcher implements TextWatcher {

	private final CartAdapter adapter;
	private final CartGroup group;

	CartEditWatcher(CartAdapter adapter, CartGroup group) {
		this.adapter = adapter;
		this.group = group;
	}

	@Override
	public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence text, int start, int before, int count) {
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		// Each remark whose groupId equals this group's is updated; if none matches, the text is
		// stored nowhere. The text is trimmed, so " fast " is stored as "fast".
		for (SellerRemark sellerRemark : adapter.view.sellerRemarks) {
			if (sellerRemark.groupId == group.groupId) {
				sellerRemark.remark = editable.toString().trim();
			}
		}
	}
}
