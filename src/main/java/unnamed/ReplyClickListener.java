/*
 * Turns the comment input into a reply to the tapped comment. It changes the input background,
 * focuses the input, fills it with an "@name:" prefix, puts the cursor after that prefix and opens
 * the soft keyboard. It then records the reply's author id and comment id on the list view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopCommentListView;

final class ReplyClickListener
  implements View.OnClickListener
{
  private CommentListAdapter adapter;
  private CommentItem comment;
  private int position;

  ReplyClickListener(CommentListAdapter adapter, CommentItem comment, int position)
  {
    this.adapter = adapter;
    this.comment = comment;
    this.position = position;
  }

  @Override
  public final void onClick(View view)
  {
    WeShopCommentListView.getInputView(this.adapter.commentList).setBackgroundResource(R.drawable.input_reply_bg);
    WeShopCommentListView.getInputView(this.adapter.commentList).requestFocus();
    WeShopCommentListView.setReplyPrefix(this.adapter.commentList, "@" + this.comment.userName + ":");
    WeShopCommentListView.getInputView(this.adapter.commentList).setText(WeShopCommentListView.getReplyPrefix(this.adapter.commentList));
    // The prefix is the name plus two characters, "@" and ":". For the name "Li" the cursor lands
    // at 4, right after "@Li:".
    WeShopCommentListView.getInputView(this.adapter.commentList).setSelection(this.comment.userName.length() + 2);
    ((InputMethodManager)WeShopCommentListView.getInputView(this.adapter.commentList).getContext().getSystemService("input_method")).showSoftInput(WeShopCommentListView.getInputView(this.adapter.commentList), 0);
    // Both ids are read again from the adapter's items at the position captured when the row was
    // bound.
    WeShopCommentListView.setReplyAuthorId(this.adapter.commentList, ((CommentItem)this.adapter.items.get(this.position)).authorId);
    WeShopCommentListView.setReplyCommentId(this.adapter.commentList, ((CommentItem)this.adapter.items.get(this.position)).id);
  }
}
