/*
 * Builds a web page share message from the constructor's fields and sends it in the background
 * through the app's shared chat API object, whose sendReq result becomes the task's result;
 * toTimeline picks the timeline scene, otherwise a chat session.
 */
package unnamed;

import android.os.AsyncTask;

import cn.zhui.client3107867.MyApplication;

import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;

/**
 * Shares a link to the chat app: to a chat, or to the moments. The title falls back to the
 * action's own.
 */
public class ShareTask extends AsyncTask {

	private final String title;
	private final String url;
	private final String text;
	private final String description;
	private final boolean toTimeline;

	public ShareTask(String title, String url, String text, String description, boolean toTimeline) {
		this.title = title;
		this.url = url;
		this.text = text;
		this.description = description;
		this.toTimeline = toTimeline;
	}

	@Override
	protected Object doInBackground(Object[] args) {
		WXMediaMessage message = new WXMediaMessage();
		message.webpageUrl = url;
		// An empty title falls back to the description argument; the title must be non-null, or
		// equals throws here.
		message.title = title.equals("") ? description : title;
		message.description = text;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The tag is "webpage" plus the current time in milliseconds, e.g. "webpage1000" at 1000
		// ms, so requests sent at different moments carry different tags.
		req.transaction = "webpage" + System.currentTimeMillis();
		req.message = message;
		req.scene = toTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
		return MyApplication.wxApi.sendReq(req);
	}
}
