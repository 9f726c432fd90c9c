/*
 * Builds the album screen by inflating the album layout into itself and taking the picture paths
 * from the activity intent's "piclist" extra. It then wires up the gallery, its adapter, the
 * selection listener and the page counter, storing each in the activity through its static
 * setters.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3107867.AlbumActivity;
import unnamed.R;

public final class AlbumView extends RelativeLayout {

	final AlbumActivity album;
	
	public AlbumView(AlbumActivity newAlbum, Context context) {
		super(context);
		album = newAlbum;

		LayoutInflater.from(context).inflate(R.layout.album, this);
		
		Intent intent = album.getIntent();
		// The picture list must be stored before the counter text and the adapter below read it.
		// If the "piclist" extra is missing, the list is null and the length read fails.
		AlbumActivity.setPicList(album, intent.getStringArrayExtra("piclist"));
		
		AlbumActivity.setGallery(album, (Gallery) findViewById(R.id.albumGallery));
		
		AlbumActivity.setIndexView(album, (TextView) findViewById(R.id.albumIndex));
		AlbumActivity.getIndexView(album).setText("1/" + AlbumActivity.getPicList(album).length);
		
		AlbumActivity.setAlbumAdapter(album, new AlbumAdapter(album, album, AlbumActivity.getPicList(album)));
		// 图片集显示方式
		AlbumActivity.getGallery(album).setSpacing(-1);
		// 自定义适配器
		AlbumActivity.getGallery(album).setAdapter(AlbumActivity.getAlbumAdapter(album));
		// 事件监听
		AlbumActivity.getGallery(album).setOnItemSelectedListener(new AlbumSelectListener(this, album));
		album.initTopBar(null, null);
	}
}
