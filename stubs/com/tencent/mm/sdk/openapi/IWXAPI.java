/** Stand-in for the WeChat SDK's IWXAPI (the chat app's share API): the chat app is never installed here, so it says so and sends nothing. */
package com.tencent.mm.sdk.openapi;

public class IWXAPI {

	public boolean isWXAppInstalled() {
		return false;
	}

	public boolean sendReq(SendMessageToWX.Req req) {
		return false;
	}
}
