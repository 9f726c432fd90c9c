package unnamed;

import android.view.View;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ModuleAdminListener implements View.OnClickListener {

	public ModuleAdminListener(ActionListAdapter adapter) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onClick(View v) {
		throw new UnsupportedOperationException();
	}
}
