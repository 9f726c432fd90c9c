/*
 * Builds the rows of a product's comment list from a list of CommentItem objects. Rows are
 * recycled through ReplyViewHolder, and each bind shows or hides every field from the comment's
 * data. Each bind also attaches fresh delete, reply and avatar listeners for that comment. The
 * listeners reach back into this adapter through the package-visible page view and list; the
 * delete path removes entries from the list directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.LayoutImageView;
import cn.zhui.client3107867.view.WeShopDetailPageView;

import java.util.ArrayList;

public final class ReplyAdapter extends BaseAdapter {
    final WeShopDetailPageView pageView;
    /**
     * Holds the comments shown; delete removes entries from this list, and reply reads its ids
     * from it by position.
     */
    ArrayList items;
    private LayoutInflater inflater;
    private int imageSize;

    public ReplyAdapter(WeShopDetailPageView pageView, ArrayList items) {
        super();
        this.inflater = LayoutInflater.from(WeShopDetailPageView.getActivity(pageView));
        this.pageView = pageView;
        this.items = items;
        // Avatars are requested and shown as squares of 40 dp converted to pixels.
        this.imageSize = CommonUtil.dipToPx(WeShopDetailPageView.getActivity(pageView), 40.0F);

    }

    @Override
    public int getCount() {
        return this.items.size();

    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);

    }

    @Override
    public long getItemId(int i) {
        return (long) i;

    }

    @Override
    public View getView(int position, View convert, ViewGroup parent) {
        View v = convert;
        CommentItem comment = (CommentItem) this.items.get(position);
        // A null entry leaves the row unbound and returns the given view as is, which may be null.
        if(comment != null) {
            ImageView avatar;
            TextView name;
            ImageView badge;
            TextView time;
            TextView content;
            ImageView reply;
            TextView delete;
            LayoutImageView images;
            // A fresh row is inflated and its views are looked up once and kept in a holder tag; a
            // recycled row reads them back from that tag.
            if(v == null) {
                v = this.inflater.inflate(R.layout.comment_item, null);
                ReplyViewHolder holder = new ReplyViewHolder(this);

                holder.avatar = (ImageView) v.findViewById(R.id.comment_avatar);
                holder.nameView = (TextView) v.findViewById(R.id.comment_name);
                holder.badgeView = (ImageView) v.findViewById(R.id.row_label);
                holder.timeView = (TextView) v.findViewById(R.id.comment_time);

                holder.contentView = (TextView) v.findViewById(R.id.comment_content);
                holder.replyButton = (ImageView) v.findViewById(R.id.comment_reply);
                holder.deleteButton = (TextView) v.findViewById(R.id.comment_delete);
                holder.imagesView = (LayoutImageView) v.findViewById(R.id.comment_images);
                v.setTag(holder);
                avatar = holder.avatar;
                name = holder.nameView;
                badge = holder.badgeView;
                time = holder.timeView;
                content = holder.contentView;
                reply = holder.replyButton;
                delete = holder.deleteButton;
                images = holder.imagesView;
            } else {
                ReplyViewHolder holder = (ReplyViewHolder) v.getTag();
                avatar = holder.avatar;
                name = holder.nameView;
                badge = holder.badgeView;
                time = holder.timeView;
                content = holder.contentView;
                reply = holder.replyButton;
                delete = holder.deleteButton;
                images = holder.imagesView;
            }
            // Each field is set to visible or gone in both branches, because a recycled row may
            // still carry the visibility of the comment it showed before.
            if(comment.images == null || comment.images.size() <= 0) {
                images.setVisibility(android.view.View.GONE);
            } else {
                images.setVisibility(android.view.View.VISIBLE);
                images.setImageResource(WeShopDetailPageView.getActivity(pageView), comment.images);
            }
            String avatarUrl;
            // avatarUrl, userName, time and content are compared with equals, so they must not be
            // null; an empty string hides the view.
            if(comment.avatarUrl.equals("")) {
                avatar.setVisibility(android.view.View.GONE);
            } else {
                avatar.setVisibility(android.view.View.VISIBLE);
                avatarUrl = ApiClient.buildImageUrl(WeShopDetailPageView.getActivity(pageView), comment.avatarUrl, imageSize, imageSize);
                WeShopDetailPageView.getActivity(pageView).imageLoader.loadImage(WeShopDetailPageView.getActivity(pageView), avatarUrl, avatar,
                        WeShopDetailPageView.getActivity(pageView).defaultImage, imageSize, imageSize, null, 0);
            }
            if(comment.userName.equals("")) {
                name.setVisibility(android.view.View.GONE);
            } else {
                name.setVisibility(android.view.View.VISIBLE);
                name.setText(comment.userName);
            }
            // A badge of 0 shows none, 1 shows the owner drawable, and any other value shows the
            // other drawable.
            if(comment.badge != 0) {
                badge.setVisibility(android.view.View.VISIBLE);
                if(comment.badge == 1) {
                    badge.setImageResource(R.drawable.comment_badge_owner);
                } else
                    badge.setImageResource(R.drawable.comment_badge_other);
            } else {
                badge.setVisibility(android.view.View.GONE);
            }
            if(comment.time.equals("")) {
                time.setVisibility(android.view.View.GONE);
            } else {
                time.setVisibility(android.view.View.VISIBLE);
                time.setText(comment.time);
            }
            if(comment.content.equals("")) {
                content.setVisibility(android.view.View.GONE);
            } else {
                content.setVisibility(android.view.View.VISIBLE);
                content.setText(comment.content);
            }
            if(comment.deletable)
                delete.setVisibility(android.view.View.VISIBLE);
            else
                delete.setVisibility(android.view.View.GONE);
            // The listeners are rebuilt on every bind, so a recycled row acts on its current
            // comment and position, not the previous one.
            delete.setOnClickListener(new DeleteClickListener(this, comment, position));
            reply.setOnClickListener(new ProductReplyClickListener(this, comment, position));
            avatar.setOnClickListener(new UserClickListener(this, comment));
        }
        return v;
    }
}
