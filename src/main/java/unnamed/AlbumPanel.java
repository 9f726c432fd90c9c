package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopAlbumView;

/** The album's camera button: one more photo, unless the album is full. */
public class AlbumPanel {

	public WeShopAlbumView albumView;

	public AlbumPanel(WeShopAlbumView albumView, View cameraButton) {
		this.albumView = albumView;
		// The listener holds this panel and reaches the album view through it.
		cameraButton.setOnClickListener(new CameraClickListener(this));
	}
}
