/*
 * Feeds the album's thumbnail cells from the item list held by the album view. Every call reads
 * that shared list afresh rather than keeping a copy. Each cell is inflated once and then reuses
 * its ImageView through the view tag. Only items of kind 1 have their url handed to the activity's
 * image loader. A click passes the cell's position to ThumbRemoveListener, which edits the same
 * list, so a position is valid only until the next data change.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopAlbumView;

public final class AlbumThumbAdapter extends BaseAdapter {
	final WeShopAlbumView album;
	
	public AlbumThumbAdapter(WeShopAlbumView album) {
		this.album = album;
	}
	
	@Override
	public final Object getItem(int position) {
		AlbumItem item = WeShopAlbumView.getAlbumItems(this.album).get(position);
		return item;
	}
	
	@Override
	public final int getCount() {
		// The count is one less than the list size, so the last list entry never gets a cell; with
		// 4 items, positions 0 to 2 are shown.
		return WeShopAlbumView.getAlbumItems(this.album).size() - 1;
	}
	
	@Override
	public final long getItemId(int position) {
		return position;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		AlbumItem picture = WeShopAlbumView.getAlbumItems(this.album).get(position);
		// A null entry gets an empty cell.
		if (picture == null) {
			return new View(WeShopAlbumView.getActivity(this.album));
		}
		
		ImageView imageView;
		// A recycled view without a tag, such as the plain View returned for a null entry, holds
		// no ImageView, so it is inflated anew rather than read from the tag.
		if (convertView == null ||
			convertView.getTag() == null) {
			LayoutInflater inflater = LayoutInflater.from(WeShopAlbumView.getActivity(this.album));
            convertView = inflater.inflate(R.layout.uni_picture_thumb, null);
            imageView = (ImageView) convertView.findViewById(R.id.picture_thumb_view);
            convertView.setTag(imageView);
		} else {
			imageView = (ImageView) convertView.getTag();
		}
		
		if (picture.kind == 1) {
			WeShopAlbumView.getActivity(this.album).imageLoader.loadImage(WeShopAlbumView.getActivity(this.album),
			"" + picture.url, imageView, null,
			0, 0, null, 5);
		}
		
		// A new listener is set on every bind because a recycled view may still carry an older
		// position.
		convertView.setOnClickListener(new
		ThumbRemoveListener(this, position));
		return convertView;
	}
}
