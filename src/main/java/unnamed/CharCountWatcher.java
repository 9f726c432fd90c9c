/*
 * Keeps a compose field at 140 characters or fewer and shows its length in the counter beside it.
 * The counter turns red when the input was cut and goes back to the normal field colour otherwise.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.ActionView;

public final class CharCountWatcher implements TextWatcher {
	
	private ActionView actionView;
	private InputLayout holder;
	
	public CharCountWatcher(ActionView view, InputLayout inputLayout) {
		actionView = view;
		holder = inputLayout;
	}
	
	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		holder.counter.setText(holder.editor.getText().length() + actionView.getResources().getString(R.string.text__field_counter));
		if (holder.editor.getText().length() > 140) {
			int cursor = holder.editor.getSelectionStart();
			// setText re-enters onTextChanged with 140 characters. For a paste reaching 145, the
			// counter first shows 145, and the nested call rewrites it to 140 with the normal
			// colour. This call then restores the red.
			holder.editor.setText(holder.editor.getText().subSequence(0, 140));
			// The cursor is clamped because its old position may lie past the new end.
			holder.editor.setSelection(Math.min(cursor, 140));
			holder.counter.setTextColor(Color.RED);
		} else {
			holder.counter.setTextColor(actionView.getResources().getColor(R.color.text_color_field_title));
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public final void afterTextChanged(Editable s) {
		if (holder.editor.getText().length() > 140) {
			holder.editor.getText().subSequence(0, 140);
		}
	}
}
