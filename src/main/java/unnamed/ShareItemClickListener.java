/*
 * Starts the share screen for a content item and passes it the action item and the share title as
 * intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.ShareActivity;
import cn.zhui.client3107867.view.ContentShowView;

/**
 * 分享内容的单击事件
 */
public final class ShareItemClickListener implements View.OnClickListener {

	private ContentShowView contentView;
	private ActionItemList shareInfo;
	private ActionItem actionItem;

	/**
	 * @category 构造函数
	 * @param contentView ContentShowView
	 * @param actionItem ActionItem
	 * @param shareInfo ActionItemList
	 */
	public ShareItemClickListener(final ContentShowView contentView,
			final ActionItem actionItem, final ActionItemList shareInfo) {
		this.contentView = contentView;
		this.actionItem = actionItem;
		this.shareInfo = shareInfo;
	}

	/**
	 * 调用分享面板
	 */
	@Override
	public final void onClick(View v) {
		final Intent intent = new Intent(contentView.context, ShareActivity.class);
		// An object put in an intent extra has to be Serializable or Parcelable to match a
		// putExtra overload.
		intent.putExtra("ActionItem", actionItem);
		// The keys "ActionItem" and "Title" have to match the keys the share activity reads.
		intent.putExtra("Title", shareInfo.title);
		contentView.context.startActivity(intent);
	}

}
