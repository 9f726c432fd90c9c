/*
 * Loads the main icon in the background and shows it on the given image view. The icon is read
 * from an app-private file cache keyed by an MD5 of its URL, or else downloaded, scaled and
 * written there. Back on the UI thread, a loaded bitmap enables the icon click in display mode 0
 * and marks icons as loaded. The shared latch is counted down whether or not loading worked.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.zhui.client3107867.main;

import java.io.FileOutputStream;
import java.util.ArrayList;

public final class MainIconLoadTask extends AsyncTask
{

    public MainIconLoadTask(main activity, Context context, ImageView imageView, ArrayList items)
    {
        super();
        this.activity = activity;
        this.context = context;
        this.imageView = imageView;
        this.items = items;
    }

    /**
     * Only urls[0] is used. Any exception yields null, and so does a cached file that
     * BitmapFactory cannot decode.
     */
    private Bitmap loadIcon(String urls[])
    {
        Bitmap bitmap = null;
        try
        {
            String iconUrl = urls[0];
            String fileName = (new StringBuilder("ZHUI_ICONCACHE_")).append(CommonUtil.md5(iconUrl)).append(".png").toString();
            if (activity.getFileStreamPath(fileName).exists())
            {
                bitmap = BitmapFactory.decodeFile(activity.getFileStreamPath(fileName).getAbsolutePath());
            } else
            {
                Bitmap source = HttpClient.loadBitmap(context, iconUrl);
                int height = source.getHeight();
                int width = source.getWidth();
                // scale to 60% of the screen width, keeping the aspect ratio
                int scaledWidth = activity.getWindowManager().getDefaultDisplay().getWidth() * 60 / 100;
                // For example, on a 480-pixel-wide screen scaledWidth is 288, so a 200x100 source
                // becomes 288x144. A source of width zero throws here, and the method then returns
                // null.
                bitmap = Bitmap.createScaledBitmap(source, scaledWidth, (height * scaledWidth) / width, true);
                source.recycle();
                // A failure while writing still returns the scaled bitmap.
                FileOutputStream stream = activity.openFileOutput(fileName, Context.MODE_PRIVATE);
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 90, stream);
                stream.close();
            }
        } catch (Exception exception)
        {
            exception.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected final Object doInBackground(Object aobj[])
    {
        return loadIcon((String[])aobj);
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        Bitmap bitmap = (Bitmap)obj;
        if (bitmap != null)
        {
            imageView.setImageBitmap(bitmap);
            if (main.getActionPage(activity).settings.displayMode == 0)
            {
                imageView.setOnClickListener(new MainIconClickListener(this));
            }
            main.setIconsLoaded(activity, true);
        }
        // The latch is counted down on every outcome, so anything waiting on it is not held up by
        // a missing icon.
        main.getLatch().countDown();
    }

    final main activity;
    private Context context;
    private ImageView imageView;
    ArrayList items;
}
