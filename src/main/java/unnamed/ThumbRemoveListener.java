/*
 * Removes the tapped thumbnail from the album list. For a kind 1 item, it first unchecks every
 * selection entry whose id, as a string, equals the item's url, then refreshes the selection
 * adapter. It then removes the entry, stores the adapter's new count, updates the count label and
 * refreshes the album adapter.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopAlbumView;

final class ThumbRemoveListener implements View.OnClickListener {
	private AlbumThumbAdapter adapter;
	private int position;
	
	ThumbRemoveListener(AlbumThumbAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public final void onClick(View v) {
		// The loop unchecks every match, not just the first, so duplicate ids in the selection are
		// all cleared.
		if (WeShopAlbumView.getAlbumItems(this.adapter.album).get(this.position).kind == 1) {
			for (int i = 0; i < WeShopAlbumView.getSelection(this.adapter.album).ids.size(); i++) {
				if (("" + WeShopAlbumView.getSelection(this.adapter.album).ids.get(i)).equals(
					WeShopAlbumView.getAlbumItems(this.adapter.album).get(this.position).url)) {
					WeShopAlbumView.getSelection(this.adapter.album).checked.set(i, false);
				}
			}
			WeShopAlbumView.getSelectedAdapter(this.adapter.album).notifyDataSetChanged();
		}
		
		WeShopAlbumView.getAlbumItems(this.adapter.album).remove(this.position);
		WeShopAlbumView.setCount(this.adapter.album, this.adapter.getCount());
		// The label uses the adapter count, which is one less than the list size; for example, 5
		// list entries left after removal show as "4/9".
		WeShopAlbumView.getCountLabel(this.adapter.album).setText(this.adapter.getCount() + "/9");
		WeShopAlbumView.getAlbumAdapter(this.adapter.album).notifyDataSetChanged();
	}
}
