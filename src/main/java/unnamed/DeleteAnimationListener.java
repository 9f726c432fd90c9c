/*
 * Finishes a comment delete when the fade ends. The comment is dropped from the adapter's list and
 * the list is redrawn. If no comments remain, the comment area is swapped for the empty-state
 * text.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopDetailPageView;

final class DeleteAnimationListener implements Animation.AnimationListener {

    private DeleteAnimation parent;

    DeleteAnimationListener(DeleteAnimation deleteAnimation) {
        super();
        this.parent = deleteAnimation;
    }

    public final void onAnimationStart(Animation animation) {
    }

    public final void onAnimationEnd(Animation animation) {
        // The comment is removed by object, not by index, so the row's stored position plays no
        // part here.
        parent.parent.parent.adapter.items.remove(parent.parent.parent.item);
        WeShopDetailPageView.getReplyAdapter(parent.parent.parent.adapter.pageView).notifyDataSetChanged();
        // Only removing the last remaining comment reaches this branch, which hides the list and
        // shows the "no comments" layout instead.
        if (parent.parent.parent.adapter.items.size() <= 0) {
            WeShopDetailPageView.getCommentListLayout(parent.parent.parent.adapter.pageView).setVisibility(View.GONE);
            WeShopDetailPageView.getEmptyLayout(parent.parent.parent.adapter.pageView).setVisibility(View.VISIBLE);
            WeShopDetailPageView.getEmptyTextView(parent.parent.parent.adapter.pageView).setText(R.string.no_comments);
        }
    }

    public final void onAnimationRepeat(Animation animation) {
    }
}
