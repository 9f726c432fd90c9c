/*
 * Sends the text in the history view's input box as a new message and posts the outcome to the
 * view's handler: MessageSendFailureTask on an unsuccessful status, MessageAddTask otherwise. Any
 * exception thrown is only printed, and nothing is posted.
 */
package unnamed;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.WeShopMessageHistoryListView;

import java.net.URLEncoder;

public final class MessageSendTask implements Runnable {
    final HistoryLoader owner;

    public MessageSendTask(HistoryLoader owner) {
		this.owner = owner;
	}

    @Override
    public final void run() {
    	try {
	    	BaseActivity activity = WeShopMessageHistoryListView.getActivity(owner.historyView);
			String query = WeShopMessageHistoryListView.getUserInfo(owner.historyView).query;
	    	String message = WeShopMessageHistoryListView.getInputView(owner.historyView).getMessage();
    		// The message is URL-encoded and appended after the user's query string, ahead of the
    		// common parameters.
    		String url = UrlBuilder.getBaseUrl(activity, "") + "/weshop/user/WsMsgAdd." + UrlBuilder.extension + "?" + query + "&Msg=" + URLEncoder.encode(message) + UrlBuilder.getCommonParams(activity);
        	MessageResponse result = new MessageResponse(HttpClient.request(activity, url, 0, true, false));
        	if (!result.status.success) 
        		WeShopMessageHistoryListView.getHandler(owner.historyView).post(new MessageSendFailureTask(this, result));
        	else 
        		WeShopMessageHistoryListView.getHandler(owner.historyView).post(new MessageAddTask(this, result));
    	}
    	catch (Exception e) {
    		e.printStackTrace();
    	}
    }
}
