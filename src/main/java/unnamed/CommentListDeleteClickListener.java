package unnamed;

import android.view.View;

/**
 * Delete button of a comment row: deletes the comment on a background thread (CommentListDeleteTask).
 */
final class CommentListDeleteClickListener implements View.OnClickListener {

	final CommentListAdapter adapter;
	final CommentItem comment;
	/**
	 * The row's position in the list, without headers. The fade-out adds the header count to find
	 * the row's view.
	 */
	final int position;

	CommentListDeleteClickListener(CommentListAdapter adapter, CommentItem comment, int position) {
		this.adapter = adapter;
		this.comment = comment;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// The server call runs off the UI thread. Its outcome comes back as a runnable posted to
		// the list's handler.
		new Thread(new CommentListDeleteTask(this)).start();
	}
}
