/*
 * Send button handler for MySendMessage: when a send listener is set it calls onSend and then
 * hides the soft keyboard from the input view's window, and with no listener the click does
 * nothing.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.component.MySendMessage;

public final class SendMessageClickListener
implements View.OnClickListener
{

	public SendMessageClickListener(MySendMessage sendMessage) {
		this.sendMessage = sendMessage;
	}

	public final void onClick(View view)
	{
		if (MySendMessage.accessSendListener(sendMessage) != null) {
			MySendMessage.accessSendListener(sendMessage).onSend();
			MySendMessage.accessInputMethodManager(sendMessage).hideSoftInputFromWindow(
					MySendMessage.accessInputView(sendMessage).getWindowToken(), 0);
		}
	}

	private MySendMessage sendMessage;
}
