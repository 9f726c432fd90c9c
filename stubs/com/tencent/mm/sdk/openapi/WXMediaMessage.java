/** Stand-in for the WeChat SDK's shared message (see IWXAPI): a web page's link with its title and description. */
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {

	public String title;
	public String description;
	public String webpageUrl;
}
