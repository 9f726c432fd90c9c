/*
 * Keeps an album of picked pictures in albumItems, whose last element is the empty slot added in
 * the constructor; add inserts each new picture just before that element. The first grid shows
 * albumItems through AlbumThumbAdapter. The second grid shows every image path from the MediaStore
 * query, with a parallel list of checked flags. Tapping a gallery picture either checks it and
 * adds it, or unchecks it and removes album entries with the same url. A camera shot returns
 * through the activity's result callback as request 50001 and adds photoPath. refresh recounts and
 * redraws both grids after each change.
 */
package cn.zhui.client3107867.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import unnamed.ActivityResultCallback;
import unnamed.AlbumThumbAdapter;
import unnamed.AlbumItem;
import unnamed.AlbumPanel;

/**
 * Photo album (page type 303): up to nine pictures, picked from the phone's pictures or taken with
 * the camera (request 50001), shown as thumbs that a tap removes. The album's last entry is the
 * place of the next picture and has no thumb.
 */
public class WeShopAlbumView extends LinearLayout {

	private final BaseActivity activity;
	/**
	 * Pictures followed by the trailing slot, so nine pictures means a size of ten.
	 */
	private final ArrayList<AlbumItem> albumItems = new ArrayList<AlbumItem>();
	private final BaseAdapter albumAdapter;
	/**
	 * ids and checked are parallel lists: index i of one belongs to index i of the other, and both
	 * are filled together in the constructor.
	 */
	private final Selection selection = new Selection();
	private final BaseAdapter selectedAdapter;
	/**
	 * Set by refresh from the album adapter's count and shown as "count/9".
	 */
	private int count;
	private final TextView countLabel;
	private final View hintView;
	private final Animation shakeAnimation;
	/**
	 * The camera shot's file path, set from outside through setPhotoPath and read when request
	 * 50001 comes back OK.
	 */
	private String photoPath;

	/** The pictures picked from the phone's gallery: their ids, and which are checked. */
	public static class Selection {
		/**
		 * Each id is the DATA column of a MediaStore image row, a file path stored as a String.
		 */
		public ArrayList<Object> ids = new ArrayList<Object>();
		public ArrayList<Boolean> checked = new ArrayList<Boolean>();
	}

	public WeShopAlbumView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		activity = (BaseActivity) context;
		LayoutInflater.from(context).inflate(R.layout.weshop_album, this);
		countLabel = (TextView) findViewById(R.id.album_count);
		hintView = findViewById(R.id.album_hint);
		// The shake moves the hint 12 px along x and back; CycleInterpolator(3) makes three swings
		// within the 400 ms.
		shakeAnimation = new TranslateAnimation(0, 12, 0, 0);
		shakeAnimation.setDuration(400);
		shakeAnimation.setInterpolator(new CycleInterpolator(3));
		// The slot goes in before any picture, so add's insert at size() - 1 has a place from the
		// start: [slot] becomes [picture, slot].
		albumItems.add(new AlbumItem());
		albumAdapter = new AlbumThumbAdapter(this);
		((GridView) findViewById(R.id.album_thumbs)).setAdapter(albumAdapter);
		new AlbumPanel(this, findViewById(R.id.album_camera));
		// A null selection asks for every external image row, with only the DATA column; the query
		// may return null, which the loop and the close check both allow for.
		Cursor pictures = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
		while (pictures != null && pictures.moveToNext()) {
			selection.ids.add(pictures.getString(0));
			selection.checked.add(false);
		}
		// The cursor is closed once every path is copied into selection, so the adapter never
		// depends on it.
		if (pictures != null) {
			pictures.close();
		}
		selectedAdapter = new PictureAdapter();
		((GridView) findViewById(R.id.album_pictures)).setAdapter(selectedAdapter);
		// Replaces the activity's single result callback; only request 50001 with RESULT_OK adds
		// photoPath, so a cancelled camera adds nothing.
		activity.activityResultCallback = new ActivityResultCallback() {
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				if (requestCode == 50001 && resultCode == Activity.RESULT_OK) {
					add(photoPath);
				}
			}
		};
		// Sets the label and draws both grids once at the start, with count taken from the album
		// adapter.
		refresh();
	}

	/** The phone's pictures; a tap adds one to the album or takes it out again. */
	private class PictureAdapter extends BaseAdapter {
		public int getCount() {
			return selection.ids.size();
		}

		public Object getItem(int position) {
			return selection.ids.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			View cell = convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.uni_picture_thumb, parent, false);
			ImageView image = (ImageView) cell.findViewById(R.id.picture_thumb_view);
			// The "" + turns the stored Object id into the String path the image loader gets.
			activity.imageLoader.loadImage(activity, "" + selection.ids.get(position), image, 0, 0, null, 5);
			// Checked pictures get the selected colour as background; a recycled cell is reset to
			// transparent when unchecked.
			cell.setBackgroundColor(selection.checked.get(position) ? getResources().getColor(R.color.tag_text_selected) : Color.TRANSPARENT);
			// A fresh listener is set on every getView, so a recycled cell's tap refers to its
			// current position.
			cell.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					String path = "" + selection.ids.get(position);
					if (selection.checked.get(position)) {
						selection.checked.set(position, false);
						// Only entries before the trailing slot are compared, so the slot, whose
						// url add never sets, is neither read nor removed.
						for (int i = 0; i < albumItems.size() - 1; i++) {
							if (albumItems.get(i).url.equals(path)) {
								albumItems.remove(i);
							}
						}
						refresh();
					} else if (albumItems.size() >= 10) {
						hintView.startAnimation(shakeAnimation);
					} else {
						selection.checked.set(position, true);
						// The flag is set before add, because add's refresh redraws this grid and
						// reads the flag for the highlight.
						add(path);
					}
				}
			});
			return cell;
		}
	}

	private void add(String path) {
		AlbumItem picture = new AlbumItem();
		picture.kind = 1;
		picture.url = path;
		// Inserting at size() - 1 keeps the slot last: [a, slot] becomes [a, b, slot].
		albumItems.add(albumItems.size() - 1, picture);
		refresh();
	}

	private void refresh() {
		// refresh is the only place here that updates count, so the label follows every add and
		// remove.
		setCount(this, albumAdapter.getCount());
		countLabel.setText(count + "/9");
		albumAdapter.notifyDataSetChanged();
		selectedAdapter.notifyDataSetChanged();
	}

	public static BaseActivity getActivity(WeShopAlbumView view) {
		return view.activity;
	}

	public static ArrayList<AlbumItem> getAlbumItems(WeShopAlbumView view) {
		return view.albumItems;
	}

	public static BaseAdapter getAlbumAdapter(WeShopAlbumView view) {
		return view.albumAdapter;
	}

	public static Selection getSelection(WeShopAlbumView view) {
		return view.selection;
	}

	public static BaseAdapter getSelectedAdapter(WeShopAlbumView view) {
		return view.selectedAdapter;
	}

	public static void setCount(WeShopAlbumView view, int count) {
		view.count = count;
	}

	public static TextView getCountLabel(WeShopAlbumView view) {
		return view.countLabel;
	}

	public static View getHintView(WeShopAlbumView view) {
		return view.hintView;
	}

	public static Animation getShakeAnimation(WeShopAlbumView view) {
		return view.shakeAnimation;
	}

	public static String getPhotoPath(WeShopAlbumView view) {
		return view.photoPath;
	}

	public static void setPhotoPath(WeShopAlbumView view, String path) {
		view.photoPath = path;
	}
}
