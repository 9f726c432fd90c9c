/*
 * Click listener that opens the full image viewer for the dialog's source id, passed as the
 * SourceID extra. It then finishes the dialog activity so it does not stay on the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.ImageViewDialogActivity;
import cn.zhui.client3107867.ImageViewerActivity;

public final class OpenViewerClickListener implements View.OnClickListener {
	public OpenViewerClickListener(ImageViewDialogActivity activity) {
		this.activity = activity;
	}

	private ImageViewDialogActivity activity;

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.activity, ImageViewerActivity.class);
		intent.putExtra("SourceID",
				ImageViewDialogActivity.getSourceId(this.activity));
		this.activity.startActivity(intent);
		this.activity.finish();
	}
}
