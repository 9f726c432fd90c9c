/*
 * Opens a commenter's homepage when their avatar is tapped, but only when the comment carries a
 * positive homepage uid; zero or negative does nothing. The launch uses type 200009 with the uid
 * in the parameter.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopDetailPageView;

/**
 * Class representing a listener for user click action.
 */
final class UserClickListener implements View.OnClickListener {

    private ReplyAdapter adapter;
    private CommentItem item;

    UserClickListener(ReplyAdapter replyAdapter, CommentItem commentItem) {
        super();
        this.adapter = replyAdapter;
        this.item = commentItem;
    }

    public final void onClick(View view) {
        if (item.homepageUid > 0L) {
            ActionItem actionItem = new ActionItem();
            actionItem.type = 200009;
            // A uid of 42 gives the parameter "&hpUid=42".
            actionItem.actionParam = "&hpUid=" + item.homepageUid;
            ActionDispatcher.launchAction(WeShopDetailPageView.getActivity(adapter.pageView),
                    actionItem, null);
        }
    }
}
