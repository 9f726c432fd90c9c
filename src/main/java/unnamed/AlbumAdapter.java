/*
 * Gallery adapter that turns each image path into a cell showing that picture. The cell is sized
 * to the album activity's image width and height, and the picture is loaded through the activity's
 * image loader from a URL built for that same size. An empty path yields a blank plain view. Cells
 * are recycled by keeping their ImageView as the view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.zhui.client3107867.AlbumActivity;
import unnamed.R;

public final class AlbumAdapter extends BaseAdapter {
	
	private AlbumActivity activity;
	
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Holds the ImageView of the cell bound most recently in getView; it is reassigned on every
	 * call with a non-empty path.
	 */
	private ImageView imageView;
 
	private String[] paths;
 
	public AlbumAdapter(AlbumActivity newActivity, Context newContext, String[] imgPaths) {
		activity = newActivity;
		context = newContext;
		paths = imgPaths;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
 
	@Override
	public final int getCount() {
		return paths.length;
	}
 
	@Override
	public final Object getItem(int position) {
		return paths;
	}
 
	@Override
	public final long getItemId(int position) {
		return 0;
	}
 
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View tempview = convertView;
		String bitmapPath = paths[position];
		// An empty path gets an empty cell.
		if (!bitmapPath.equals("")) {
			// A recycled view with no tag is not an album cell, for example the blank view
			// returned for an empty path, so a fresh cell is inflated instead.
			if (tempview == null || tempview.getTag() == null) {
				tempview = inflater.inflate(R.layout.albumitem, null);
				imageView = (ImageView) tempview
						.findViewById(R.id.albumImage);
				tempview.setTag(imageView);
			} else {
				imageView = (ImageView) tempview.getTag();
			} 
			// The layout size is set on every bind, so a recycled cell picks up the activity's
			// current width and height.
			imageView.getLayoutParams().width = activity.imageWidth;
			imageView.getLayoutParams().height = activity.imageHeight;

			final String path = ApiClient.buildImageUrl(context, bitmapPath, activity.imageWidth, activity.imageHeight);
			activity.imageLoader.loadImage(context, path, imageView, activity.defaultImage,
					activity.imageWidth, activity.imageHeight, null, 0);
		}
		return bitmapPath.equals("") ? new View(context) : tempview;
	}
}
