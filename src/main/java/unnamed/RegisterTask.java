/*
 * Registers a guest account with the server in the background. On success it stores the returned
 * login string, username and password in the "login" preferences, sets the global login string and
 * registered flag, and notifies the main activity. Depending on the hide_register_notice resource,
 * the new credentials are also shown in a dialog. Success and an unreachable server count down the
 * shared startup latch. A server reply with a failed status posts a retry task instead.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.main;

public final class RegisterTask extends AsyncTask
{

    public RegisterTask(Context context)
    {
        succeeded = false;
        this.context = context;
    }

    @Override
    protected final Object doInBackground(Object params[])
    {
        try
        {
            Context context = this.context;
            // The request URL joins the base URL, the registration path with the configured
            // extension, the device name resource and the common parameters.
            String url = (new StringBuilder(String.valueOf(UrlBuilder.getBaseUrl(context, "")))).append("/passport/UserRegAuto.").append(UrlBuilder.extension).append("?DevName=").append(context.getString(R.string.device_name)).append(UrlBuilder.getCommonParams(context)).toString();
            result = new RegisterResult(HttpClient.post(context, url, 0, false, true));
            succeeded = result.status.success;
            // The status message is kept to serve as the dialog title in the success case.
            loginToken = result.status.message;
        } catch (Exception exception)
        {
            exception.printStackTrace();
        }
        return Boolean.valueOf(succeeded);
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        if (succeeded)
        {
            UrlBuilder.loginStr = result.loginStr;
            String password = result.password;
            if (this.context.getString(R.string.hide_register_notice).equals(""))
            {
                (new AlertDialog.Builder(context)).setIcon(R.drawable.ic_dialog_alert).setTitle(loginToken).setMessage((new StringBuilder(String.valueOf(context.getString(R.string.guest_account)))).append("\uFF1A\n\n").append(context.getString(R.string.reg_username_label)).append("\uFF1A").append(result.username).append(context.getString(R.string.reg_password_label)).append("\uFF1A").append(password).append("\n\n").append(context.getString(R.string.reg_keep_notice)).toString()).show();
            }
            SharedPreferences prefs = context.getSharedPreferences("login", Context.MODE_PRIVATE);
            android.content.SharedPreferences.Editor editor = prefs.edit();
            editor.putString("loginstr", result.loginStr);
            editor.putString("username", result.username);
            editor.putString("password", password);
            // commit writes synchronously, so the values are stored before the registered flag is
            // set and the callback runs.
            editor.commit();
            main.registered = true;
            ApiClient.log("reg success");
            main.onRegistered(context);
            main.getLatch().countDown();
            ApiClient.logDebug("ZhuiDebug", "latch.countDown()");
        } else
        if (result != null)
        {
            main.getHandler().post(new RegisterRetryTask(this));
        }
        else
        {
            // The server was not reached: the startup goes on at once, and its failed load offers
            // a retry.
            main.getLatch().countDown();
        }
        super.onPostExecute(obj);
    }

    RegisterResult result;
    private String loginToken;
    private boolean succeeded;
    Context context;
}
