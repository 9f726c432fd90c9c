/*
 * Backs the message history list with a raw list of MessageResponse.Item values shared with the
 * caller, so rows show that list's contents whenever the view asks again. A row is inflated only
 * when no recycled one is given, and getView refills its time, writer and text on every call.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopMessageHistoryListView;

/**
 * The rows of the message history: each message's time (when it has one), its writer and its text.
 * A tap on a row does nothing.
 */
public class MessageAdapter extends BaseAdapter {

	private final WeShopMessageHistoryListView view;
	private final BaseActivity activity;
	/**
	 * Raw list; getView casts each element to MessageResponse.Item, so anything else stored here
	 * fails when shown.
	 */
	private final ArrayList messages;

	public MessageAdapter(WeShopMessageHistoryListView view, BaseActivity activity, ArrayList messages) {
		this.view = view;
		this.activity = activity;
		this.messages = messages;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageResponse.Item message = (MessageResponse.Item) messages.get(position);
		View row = convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.message_history_row, parent, false);
		TextView time = (TextView) row.findViewById(R.id.message_time);
		time.setText(message.time);
		// VISIBLE must be set again for a non-empty time because a recycled row may arrive with
		// its time hidden.
		time.setVisibility(message.time.equals("") ? View.GONE : View.VISIBLE);
		((TextView) row.findViewById(R.id.message_from)).setText(message.from);
		((TextView) row.findViewById(R.id.message_text)).setText(message.text);
		// Set on every bind, so a recycled row's listener is replaced.
		row.setOnClickListener(new EmptyClickListener(view));
		return row;
	}
}
