/*
 * Checks for an app update on a worker thread: it calls the update endpoint and on success posts a
 * dialog runnable with a version summary and download URL, otherwise a result runnable; any
 * exception goes to an error runnable.
 */
package unnamed;

import cn.zhui.client3107867.R;

final class UpdateCheckRunnable
  implements Runnable
{
  UpdateCheckRunnable(UpdateCheckClickListener holder)
  {
    this.holder = holder;
  }
  
  public final void run()
  {
    try
    {
      String url = UrlBuilder.getBaseUrl(this.holder.adapter.activity, "") + "/utility/Update." + UrlBuilder.extension + "?" + UrlBuilder.getCommonParams(this.holder.adapter.activity);
      UpdateResponse response = new UpdateResponse(HttpClient.request(this.holder.adapter.activity, url, 0, true, true));
      if (response.status.success)
      {
        // Each line pairs a label with a value using a full-width colon: current version, new
        // version, then update notes.
        String message = this.holder.adapter.activity.getString(R.string.current_version) + "\uff1a" + this.holder.adapter.activity.getString(R.string.app_version)
        + "\n" + this.holder.adapter.activity.getString(R.string.new_version) + "\uff1a" + response.version + "\n" + this.holder.adapter.activity.getString(R.string.update_notes) + "\uff1a" + response.updateInfo;
        String downloadUrl = response.downloadUrl;
        this.holder.adapter.activity.handler.post(new UpdateDialogRunnable(this, message, downloadUrl));
      }
      else
      {
        this.holder.adapter.activity.handler.post(new UpdateResultRunnable(this, response));
      }
    }
    catch (Exception e)
    {
      this.holder.adapter.activity.handler.post(new UpdateErrorRunnable(this, e));
    }
  }
  
  final UpdateCheckClickListener holder;
}
