/*
 * Handles a tap on the album's camera button. When the album list already holds ten or more
 * entries, the hint view shakes and nothing else happens. Otherwise, if external storage is
 * mounted, a fixed photo path is stored in the album view and the file is created. The camera then
 * starts with that file as its output under request code 50001, so the result handler can read the
 * picture from the same stored path.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopAlbumView;

import java.io.File;
import java.io.IOException;

final class CameraClickListener implements View.OnClickListener {
	private AlbumPanel outer;
	
	CameraClickListener(AlbumPanel outer) {
		this.outer = outer;
	}
	
	@Override
	public final void onClick(View v) {
		if (WeShopAlbumView.getAlbumItems(this.outer.albumView).size() >= 10) {
			WeShopAlbumView.getHintView(this.outer.albumView).startAnimation(WeShopAlbumView.getShakeAnimation(this.outer.albumView));
			return;
		}
		
		String state = Environment.getExternalStorageState();
		// only use the camera when the external storage is mounted, otherwise tell the user.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
        	// show camera for getting image.
        	WeShopAlbumView.setPhotoPath(this.outer.albumView, Environment.getExternalStorageDirectory().
        		getAbsolutePath() + File.separatorChar + "Android/data/" + WeShopAlbumView.getActivity(this.outer.albumView).
        		getPackageName() + "/files/camera.jpg");
        		
 			File photo = new File(WeShopAlbumView.getPhotoPath(this.outer.albumView));
        	try {
        		if (!photo.exists()) {
					// Parent folders are made first because createNewFile throws IOException when
					// the folder is missing; a failure is only logged and the camera still starts.
					photo.getParentFile().mkdirs();
					photo.createNewFile();
				}
        	} catch (IOException ex) {
        		ApiClient.logError("ZhuiDebug", "Could not create file.", ex);
        	}
        	
        	ApiClient.logDebug("ZhuiDebug", WeShopAlbumView.getPhotoPath(this.outer.albumView));
        	Uri imageUri = Uri.fromFile(photo);
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			WeShopAlbumView.getActivity(this.outer.albumView).startActivityForResult(intent, 50001);
        } else {
        	// Without mounted storage, the raw state string, for example "removed" or "shared", is
        	// appended to the message.
        	new AlertDialog.Builder(WeShopAlbumView.getActivity(this.outer.albumView)).setMessage(
			WeShopAlbumView.getActivity(this.outer.albumView).getString(R.string.sdcard_is_unavailable) + state).
			setCancelable(true).create().show();
        }
	}
}
