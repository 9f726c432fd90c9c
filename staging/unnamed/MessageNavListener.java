package unnamed;

import android.view.View;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class MessageNavListener implements View.OnClickListener {

	public MessageNavListener(ActionListAdapter adapter) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onClick(View v) {
		throw new UnsupportedOperationException();
	}
}
