package unnamed;

import cn.zhui.client3107867.R;

/**
 * Runs on a worker thread, then posts every outcome, including exceptions, to the activity handler
 * so the UI is touched only on the main thread.
 */
final class UpdateCheckRunnable
  implements Runnable
{
  UpdateCheckRunnable(UpdateTaskHolder paramUpdateTaskHolder)
  {
    this.holder = paramUpdateTaskHolder;
  }
  
  public final void run()
  {
    try
    {
      String str = UrlBuilder.getBaseUrl(this.holder.adapter.activity, "") + "/utility/Update." + UrlBuilder.extension + "?" + UrlBuilder.getCommonParams(this.holder.adapter.activity);
      UpdateResponse localUpdateResponse = new UpdateResponse(HttpClient.request(this.holder.adapter.activity, str, 0, true, true));
      if (localUpdateResponse.status.success)
      {
        // Builds a three-line message: current version, new version, then update notes, each with
        // a full-width colon.
        String s = this.holder.adapter.activity.getString(R.string.current_version) + "\uff1a" + this.holder.adapter.activity.getString(R.string.app_version)
        + "\n" + this.holder.adapter.activity.getString(R.string.new_version) + "\uff1a" + localUpdateResponse.version + "\n" + this.holder.adapter.activity.getString(R.string.update_notes) + "\uff1a" + localUpdateResponse.updateInfo;
        String downloadUrl = localUpdateResponse.downloadUrl;
        this.holder.adapter.activity.handler.post(new UpdateDialogRunnable(this, s, downloadUrl));
      }
      else
      {
        this.holder.adapter.activity.handler.post(new UpdateResultRunnable(this, localUpdateResponse));
      }
    }
    catch (Exception localException)
    {
      this.holder.adapter.activity.handler.post(new UpdateErrorRunnable(this, localException));
    }
  }
  
  final UpdateTaskHolder holder;
}
