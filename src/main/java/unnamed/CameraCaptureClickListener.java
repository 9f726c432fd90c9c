/*
 * Starts the system camera with its photo written to a fixed camera.jpg under the app's external
 * files path, or shows a dialog with the storage state when external storage is not mounted.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.ActionView;

import java.io.File;
import java.io.IOException;

public final class CameraCaptureClickListener
  implements View.OnClickListener
{
  private ActionView view;

  public CameraCaptureClickListener(ActionView view)
  {
    this.view = view;
  }

  public final void onClick(View v)
  {
    String storageState = Environment.getExternalStorageState();
    if (storageState.equals("mounted"))
    {
      String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar + "Android/data/" + ActionView.accessActivity(this.view).getPackageName() + "/files/" + "camera.jpg";
      File file = new File(path);
      try
      {
        // Parent folders and an empty file are created first, because the camera writes to the
        // output URI it is given; a failure is only logged and the capture still starts.
        if (!file.exists())
        {
          file.getParentFile().mkdirs();
          file.createNewFile();
        }
      }
      catch (IOException e)
      {
        ApiClient.logError("ZhuiDebug", "Could not create file.", e);
      }
      ApiClient.logDebug("ZhuiDebug", path);
      Uri uri = Uri.fromFile(file);
      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
      intent.putExtra("output", uri);
      // The camera result comes back to the activity under request code 1.
      ActionView.accessActivity(this.view).startActivityForResult(intent, 1);
      return;
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(ActionView.accessActivity(this.view));
    builder.setMessage(ActionView.accessActivity(this.view).getString(R.string.storage_unavailable) + storageState).setCancelable(true);
    builder.create().show();
  }
}
