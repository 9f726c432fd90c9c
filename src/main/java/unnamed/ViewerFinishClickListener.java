/*
 * Click listener that finishes the image viewer activity it was created with, returning to the
 * screen beneath it.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.ImageViewerActivity;

public final class ViewerFinishClickListener implements View.OnClickListener {
	public ViewerFinishClickListener(ImageViewerActivity activity) {
		this.activity = activity;
	}

	private ImageViewerActivity activity;

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}
}
