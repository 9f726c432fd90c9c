package cn.zhui.client3107867.component;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3107867.R;
import unnamed.ListFooterView;
import unnamed.ListRefreshClickListener;

/**
 * A list that loads more rows from its footer and refreshes when pulled down at its top; its owner
 * does the loading through the Listener and ends a refresh with onRefreshComplete.
 */
public class XListView extends ListView {

	/** What the owner does when the list asks for rows. */
	public interface Listener {
		void onRefresh();

		void onLoadMore();
	}

	/** Set by the owner when the last page is shown: the footer then offers nothing more. */
	public boolean lastPage;
	private Listener listener;
	private final TextView header;
	private final ListFooterView footer;
	/**
	 * -1 means no pull is under way. A pull starts only from a press while the first row is
	 * showing.
	 */
	private float pullStart = -1;

	public XListView(Context context) {
		super(context);
		header = new TextView(context);
		header.setPadding(0, 8, 0, 8);
		header.setGravity(android.view.Gravity.CENTER);
		header.setText(R.string.list_header_pull);
		// The header can't be selected.
		addHeaderView(header, null, false);
		footer = new ListFooterView(this, context);
		footer.setOnClickListener(new ListRefreshClickListener(this));
		footer.setState(3);
		addFooterView(footer);
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void startLoadMore() {
		// On the last page, nothing is asked of the listener.
		if (lastPage) {
			footer.setState(0);
			return;
		}
		footer.setState(2);
		// The listener must be set before the footer is used, or a pull is made.
		listener.onLoadMore();
	}

	/** Ends a refresh or a load: the header tells when the list was last updated. */
	public void onRefreshComplete(String lastUpdated) {
		header.setText(getContext().getString(R.string.list_header_updated, lastUpdated));
		footer.setState(lastPage ? 0 : 3);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN && getFirstVisiblePosition() == 0) {
			pullStart = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_UP && pullStart >= 0) {
			// The drag must be longer than twice the header's height. With a 40 px header, that
			// means more than 80 px.
			if (event.getY() - pullStart > header.getHeight() * 2) {
				header.setText(R.string.list_header_loading);
				listener.onRefresh();
			}
			// Reset after every release, so the next pull needs a fresh press at the top.
			pullStart = -1;
		}
		// The list still handles the event itself, so scrolling goes on as usual.
		return super.onTouchEvent(event);
	}
}
