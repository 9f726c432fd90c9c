/*
 * Opens a commenter's homepage when their avatar is tapped, by launching an action of type 200009
 * whose parameter carries the comment's homepage uid.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopCommentListView;

final class AvatarClickListener
  implements View.OnClickListener
{
  private CommentListAdapter adapter;
  private CommentItem comment;

  AvatarClickListener(CommentListAdapter adapter, CommentItem comment)
  {
    this.adapter = adapter;
    this.comment = comment;
  }

  @Override
  public final void onClick(View view)
  {
    // A tap does nothing when the uid is zero or less, or when the list's own action type is 222.
    if ((this.comment.homepageUid > 0L) && (WeShopCommentListView.getAction(this.adapter.commentList).type != 222))
    {
      ActionItem action = new ActionItem();
      action.type = 200009;
      action.actionParam = ("&hpUid=" + this.comment.homepageUid);
      ActionDispatcher.launchAction(this.adapter.activity, action, null);
    }
  }
}
