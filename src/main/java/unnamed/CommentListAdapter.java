/*
 * Binds comment items to list rows and keeps a view holder in each row's tag so recycled rows skip
 * the inflate step. Each bind sets the visibility and content of every field. It then chooses
 * between the approval layout and the reply button by the list's action type, and attaches new
 * reply, approval, avatar and, when allowed, delete listeners that capture the current item. The
 * item list is the same object the comment list view fills, so callers change it and then call
 * notifyDataSetChanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.LayoutImageView;
import cn.zhui.client3107867.view.WeShopCommentListView;

import java.util.ArrayList;

public final class CommentListAdapter extends BaseListAdapter
{
  final WeShopCommentListView commentList;
  BaseActivity activity;
  private LayoutInflater mInflater;
  /**
   * This is the same list object passed to the constructor, and getCount, getItem and getItemView
   * all read it directly.
   */
  ArrayList items;
  /**
   * Used for both the thumbnail URL request and the image loader, and computed once from 40 by
   * CommonUtil.dipToPx.
   */
  private int avatarSize;

  public CommentListAdapter(WeShopCommentListView paramWeShopCommentListView, BaseActivity paramBaseActivity, ListConfig paramListConfig, ArrayList paramArrayList)
  {
    super(paramBaseActivity, paramListConfig, paramArrayList);
    this.commentList = paramWeShopCommentListView;
    this.activity = paramBaseActivity;
    this.mInflater = LayoutInflater.from(paramBaseActivity);
    this.items = paramArrayList;
    this.avatarSize = CommonUtil.dipToPx(paramBaseActivity, 40.0F);
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  @Override
  public final Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  @Override
  public final long getItemId(int paramInt)
  {
    // Ids are plain positions, so they shift when items are removed or inserted.
    return paramInt;
  }

  @Override
  public final View getItemView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    CommentItem localCommentItem = (CommentItem)this.items.get(paramInt);
    // A null item, or one with a null avatar URL, is not bound, and the passed view is returned
    // unchanged.
    if ((localCommentItem != null) && (localCommentItem.avatarUrl != null))
    {
      CommentViewHolder localCommentViewHolder;
      // A recycled row is reused only when it carries a holder tag. Otherwise a comment_item row
      // is inflated and its holder is filled once.
      if ((paramView != null) && (paramView.getTag() != null))
      {
        localCommentViewHolder = (CommentViewHolder)paramView.getTag();
      }
      else
      {
        paramView = this.mInflater.inflate(R.layout.comment_item, null);
        localCommentViewHolder = new CommentViewHolder(this.commentList);
        localCommentViewHolder.avatarView = ((ImageView)paramView.findViewById(R.id.comment_avatar));
        localCommentViewHolder.nameView = ((TextView)paramView.findViewById(R.id.comment_name));
        localCommentViewHolder.badgeView = ((ImageView)paramView.findViewById(R.id.row_label));
        localCommentViewHolder.contentView = ((TextView)paramView.findViewById(R.id.comment_content));
        localCommentViewHolder.timeView = ((TextView)paramView.findViewById(R.id.comment_time));
        localCommentViewHolder.replyView = ((ImageView)paramView.findViewById(R.id.comment_reply));
        localCommentViewHolder.deleteView = ((TextView)paramView.findViewById(R.id.comment_delete));
        localCommentViewHolder.imagesView = ((LayoutImageView)paramView.findViewById(R.id.comment_images));
        localCommentViewHolder.approveCountView = ((TextView)paramView.findViewById(R.id.comment_approve_count));
        localCommentViewHolder.approveLayout = ((LinearLayout)paramView.findViewById(R.id.comment_approve_layout));
        paramView.setTag(localCommentViewHolder);
      }
      // Approval lists, action type 222, show the approval layout with its count and hide the
      // reply button. All other types do the reverse. Both branches set both views because rows
      // are recycled.
      if (WeShopCommentListView.getAction(this.commentList).type == 222)
      {
        localCommentViewHolder.approveLayout.setVisibility(View.VISIBLE);
        localCommentViewHolder.replyView.setVisibility(View.GONE);
        localCommentViewHolder.approveCountView.setText(this.activity.getResources().getString(R.string.approve_count) + " " + localCommentItem.approvalCount);
      }
      else
      {
        localCommentViewHolder.replyView.setVisibility(View.VISIBLE);
        localCommentViewHolder.approveLayout.setVisibility(View.GONE);
      }
      // A null or empty image list hides the image strip.
      if ((localCommentItem.images == null) || (localCommentItem.images.size() <= 0))
      {
        localCommentViewHolder.imagesView.setVisibility(View.GONE);
      }
      else
      {
        localCommentViewHolder.imagesView.setVisibility(View.VISIBLE);
        localCommentViewHolder.imagesView.setImageResource(this.activity, localCommentItem.images);
      }
      // An empty avatar URL hides the avatar. Otherwise a square thumbnail of avatarSize is
      // requested, and the activity's default image is passed to the loader.
      if (!localCommentItem.avatarUrl.equals(""))
      {
        localCommentViewHolder.avatarView.setVisibility(View.VISIBLE);
        this.activity.imageLoader.loadImage(this.activity, ApiClient.getThumbnailUrl(this.activity, localCommentItem.avatarUrl, this.avatarSize, this.avatarSize), localCommentViewHolder.avatarView, this.activity.defaultImage, this.avatarSize, this.avatarSize, null, 0);
      }
      else
      {
        localCommentViewHolder.avatarView.setVisibility(View.GONE);
      }
      // Name, content and time follow one rule: an empty string hides the view, and any other
      // value shows it with that text.
      if (!localCommentItem.userName.equals(""))
      {
        localCommentViewHolder.nameView.setVisibility(View.VISIBLE);
        localCommentViewHolder.nameView.setText(localCommentItem.userName);
      }
      else
      {
        localCommentViewHolder.nameView.setVisibility(View.GONE);
      }
      // Badge 0 hides the badge, 1 shows the owner image, and any other value shows the other
      // image.
      if (localCommentItem.badge != 0)
      {
        localCommentViewHolder.badgeView.setVisibility(View.VISIBLE);
        if (localCommentItem.badge == 1)
          localCommentViewHolder.badgeView.setImageResource(R.drawable.comment_badge_owner);
        else
          localCommentViewHolder.badgeView.setImageResource(R.drawable.comment_badge_other);
      }
      else
      {
        localCommentViewHolder.badgeView.setVisibility(View.GONE);
      }
      if (!localCommentItem.content.equals(""))
      {
        localCommentViewHolder.contentView.setVisibility(View.VISIBLE);
        localCommentViewHolder.contentView.setText(localCommentItem.content);
      }
      else
      {
        localCommentViewHolder.contentView.setVisibility(View.GONE);
      }
      if (!localCommentItem.time.equals(""))
      {
        localCommentViewHolder.timeView.setVisibility(View.VISIBLE);
        localCommentViewHolder.timeView.setText(localCommentItem.time);
      }
      else
      {
        localCommentViewHolder.timeView.setVisibility(View.GONE);
      }
      // Only deletable comments show the delete text, and its listener gets the item and its
      // position.
      if (localCommentItem.deletable)
      {
        localCommentViewHolder.deleteView.setVisibility(View.VISIBLE);
        localCommentViewHolder.deleteView.setOnClickListener(new CommentListDeleteClickListener(this, localCommentItem, paramInt));
      }
      else
      {
        localCommentViewHolder.deleteView.setVisibility(View.GONE);
      }
      // Listeners are rebuilt on every bind so that a recycled row does not act on the previous
      // item. The approval listener also keeps the holder so that it can update this row's count
      // label.
      localCommentViewHolder.replyView.setOnClickListener(new ReplyClickListener(this, localCommentItem, paramInt));
      localCommentViewHolder.approveLayout.setOnClickListener(new ReportClickListener(this, localCommentItem, localCommentViewHolder));
      localCommentViewHolder.avatarView.setOnClickListener(new AvatarClickListener(this, localCommentItem));
    }
    return paramView;
  }
}
