/*
 * Keeps the looked-up views of one comment row so ReplyAdapter can rebind a recycled row without
 * searching it again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3107867.component.LayoutImageView;

final class ReplyViewHolder {

    ImageView avatar;
    TextView nameView;
    ImageView badgeView;
    TextView timeView;
    TextView contentView;
    ImageView replyButton;
    TextView deleteButton;
    LayoutImageView imagesView;

    ReplyViewHolder(ReplyAdapter replyAdapter) {
        super();
    }
}
