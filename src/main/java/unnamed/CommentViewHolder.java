package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.component.LayoutImageView;
import cn.zhui.client3107867.view.WeShopCommentListView;

/**
 * Caches a comment row's child views so a recycled row skips view lookups.
 */
final class CommentViewHolder {

	/**
	 * All fields start null until the row's views are looked up and assigned.
	 */
	ImageView avatarView;
	TextView nameView;
	ImageView badgeView;
	TextView contentView;
	TextView timeView;
	ImageView replyView;
	TextView deleteView;
	LayoutImageView imagesView;
	TextView approveCountView;
	LinearLayout approveLayout;

	/**
	 * The list view argument is unused.
	 */
	CommentViewHolder(WeShopCommentListView commentList) {
	}
}
