package unnamed;

import android.content.DialogInterface;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class TextSizeChoiceListener implements DialogInterface.OnClickListener {

	public TextSizeChoiceListener(TextSizeMenuListener menuListener) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		throw new UnsupportedOperationException();
	}
}
