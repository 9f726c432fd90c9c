/*
 * Keeps the album's touch layout and its page counter in step with the gallery's selection.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.zhui.client3107867.AlbumActivity;

final class AlbumSelectListener implements android.widget.AdapterView.OnItemSelectedListener {

	private AlbumView albumView;
	
	AlbumSelectListener(AlbumView newAlbumView, AlbumActivity newAlbum) {
        albumView = newAlbumView;
	}
	
	@Override
	public final void onItemSelected(AdapterView parent, View v, 
			//position 获取数据在适配器中的索引
			//id 获取当前被选择项的id
			//由于图片适配器的getItemId()方法默认返回0，所以这里始终是0 
			int position, long id) {
		// Only the first picture leaves the touch layout touchable; any other position turns touch
		// off.
		if(position == 0) {
			albumView.album.touchLayout.setTouchable(true);
		} else {
			albumView.album.touchLayout.setTouchable(false);
		}
		// The counter is one-based: position 2 in a list of five pictures shows "3/5".
		AlbumActivity.getIndexView(albumView.album).setText((position + 1) + "/" + AlbumActivity.getPicList(albumView.album).length);
	}
	
	@Override
	public final void onNothingSelected(AdapterView parent) {
		
	}
}
