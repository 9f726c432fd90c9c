/*
 * Reload row click: starts a new ViewerLoadTask for the viewer activity's current source id,
 * reaching the activity through the adapter.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.ImageViewerActivity;

final class ViewerReloadClickListener implements View.OnClickListener {
	ViewerReloadClickListener(ImageListAdapter adapter) {
		this.adapter = adapter;
	}

	private ImageListAdapter adapter;

	@Override
	public final void onClick(View view) {
		new ViewerLoadTask(adapter.activity,
				ImageViewerActivity.getSourceId(adapter.activity)).execute();
	}
}
