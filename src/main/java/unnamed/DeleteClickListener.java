package unnamed;

import android.view.View;

/**
 * Delete button of a reply row: deletes the reply on a background thread (DeleteCommentTask).
 */
final class DeleteClickListener implements View.OnClickListener {

	final ReplyAdapter adapter;
	final CommentItem item;
	/**
	 * The row's position in the reply list.
	 */
	final int position;

	DeleteClickListener(ReplyAdapter adapter, CommentItem item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// The server call runs off the UI thread.
		new Thread(new DeleteCommentTask(this)).start();
	}
}
