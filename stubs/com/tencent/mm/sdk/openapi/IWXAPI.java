/** Stand-in for the WeChat SDK's IWXAPI (the chat app's share API): the chat app is never installed here, so it says so. */
package com.tencent.mm.sdk.openapi;

public class IWXAPI {

	public boolean isWXAppInstalled() {
		return false;
	}
}
