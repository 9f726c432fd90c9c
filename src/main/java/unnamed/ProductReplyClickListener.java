/*
 * Readies the comment box to reply to one comment. It marks and focuses the input, fills it with
 * "@name:", and puts the cursor after that prefix. It then shows the keyboard and records the
 * author and comment ids the reply will target.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopDetailPageView;

final class ProductReplyClickListener implements android.view.View.OnClickListener {

    private ReplyAdapter adapter;
    private CommentItem item;
    private int position;

    ProductReplyClickListener(ReplyAdapter adapter, CommentItem comment, int position) {
        super();
        this.adapter = adapter;
        this.item = comment;
        this.position = position;
    }

    public final void onClick(View view) {
        view = adapter.pageView.getCommentInput(adapter.pageView);
        view.setBackgroundResource(R.drawable.input_reply_bg);
        adapter.pageView.getCommentInput(adapter.pageView).requestFocus();
        // For a user named "amy" the prefix is "@amy:", five characters long, and the cursor goes
        // to 3 + 2 = 5, its end.
        String s = (new StringBuilder("@")).append(item.userName).append(":").toString();
        adapter.pageView.setReplyPrefix(adapter.pageView, s);
        adapter.pageView.getCommentInput(adapter.pageView).setText(adapter.pageView.getReplyPrefix(adapter.pageView));
        adapter.pageView.getCommentInput(adapter.pageView).setSelection(item.userName.length() + 2);
        ((InputMethodManager) adapter.pageView.getCommentInput(adapter.pageView).getContext().getSystemService("input_method")).showSoftInput(adapter.pageView.getCommentInput(adapter.pageView), 0);
        // Both ids come from the adapter's list at the stored position, so that position must
        // still hold this comment when the click happens.
        adapter.pageView.setReplyToId(adapter.pageView, ((CommentItem) adapter.items.get(position)).authorId);
        adapter.pageView.setReplyCommentId(adapter.pageView, ((CommentItem) adapter.items.get(position)).id);
    }
}
