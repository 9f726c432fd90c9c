/*
 * Opens the tapped gallery picture in AlbumActivity, titled with the item's title.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.AlbumActivity;

/** A gallery picture's tap: opens it in the album, under its title. */
public class GalleryItemClickListener implements View.OnClickListener {

	private final ImageGalleryAdapter adapter;
	private final GalleryItem item;

	public GalleryItemClickListener(ImageGalleryAdapter adapter, GalleryItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity, AlbumActivity.class);
		intent.putExtra("isExtends", true);
		intent.putExtra("title", item.title);
		// The album is given a list that holds just this one picture.
		intent.putExtra("piclist", new String[] {item.imageUrl});
		adapter.activity.startActivity(intent);
	}
}
