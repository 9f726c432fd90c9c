package unnamed;

import cn.zhui.client3107867.view.WeShopAlbumView;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class AlbumPanel {

	public WeShopAlbumView albumView;
}
