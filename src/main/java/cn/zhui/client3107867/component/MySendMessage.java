/*
 * Inflates the send_message layout into itself and wires its button to SendMessageClickListener.
 * That listener reaches the send listener, the keyboard manager and the input field through the
 * static access methods. Owners set an OnSendListener and read or reset the text with getMessage
 * and setMessage.
 */
package cn.zhui.client3107867.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.zhui.client3107867.R;
import unnamed.SendMessageClickListener;

/**
 * The box a message is written in, with its send button; the send listener is told of a tap on
 * send, after which the keyboard hides.
 */
public class MySendMessage extends LinearLayout {

	/** Told when the user taps send. */
	public interface OnSendListener {
		void onSend();
	}

	private final EditText input;
	private final InputMethodManager inputMethodManager;
	private OnSendListener sendListener;

	public MySendMessage(Context context) {
		// Lets the view be built in code without XML attributes.
		this(context, null);
	}

	public MySendMessage(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.send_message, this);
		input = (EditText) findViewById(R.id.send_message_input);
		// The input method manager is fetched once here, so the click listener can use it with the
		// input view after a send.
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		findViewById(R.id.send_message_button).setOnClickListener(new SendMessageClickListener(this));
	}

	public void setOnSendListener(OnSendListener listener) {
		sendListener = listener;
	}

	/**
	 * Returns the text untrimmed; an empty box gives an empty string.
	 */
	public String getMessage() {
		return input.getText().toString();
	}

	public void setMessage(String message) {
		input.setText(message);
	}

	public static OnSendListener accessSendListener(MySendMessage sendMessage) {
		return sendMessage.sendListener;
	}

	public static InputMethodManager accessInputMethodManager(MySendMessage sendMessage) {
		return sendMessage.inputMethodManager;
	}

	public static View accessInputView(MySendMessage sendMessage) {
		return sendMessage.input;
	}
}
