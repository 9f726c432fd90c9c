/*
 * Binds the rows of friends' news, choosing one of two layouts per item: view type 0 when the
 * first content item has pictures, 1 otherwise. getView reuses the recycled row's holder and fills
 * the holder's views on its first bind. It then loads the poster's avatar and wires taps on the
 * avatar and name to the poster's page, and taps on the row to the first content item's action.
 * The items list is public and is read on every call, so changes to it show once the adapter is
 * refreshed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.LayoutImageView;
import cn.zhui.client3107867.component.RoundImageView;
import cn.zhui.client3107867.view.WeShopFriendDynamicView;

/**
 * The rows of the friends' feed: news whose first item has pictures shows them (FriendDynamicHolder),
 * other news its text (FriendDynamicAltHolder). A row's name or avatar opens the friend's page, the
 * row itself the first item that the news shows.
 */
public final class FriendDynamicAdapter extends BaseAdapter {

	public ArrayList<FriendDynamicItem> items = new ArrayList<FriendDynamicItem>();
	private final WeShopFriendDynamicView view;
	private final BaseActivity activity;

	public FriendDynamicAdapter(WeShopFriendDynamicView view, BaseActivity activity) {
		this.view = view;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * This must agree with the holder that getView puts on a new row, because the list hands back
	 * only rows recycled from the same view type.
	 */
	@Override
	public int getItemViewType(int position) {
		return pictures(items.get(position)) == null ? 1 : 0;
	}

	/**
	 * Null when there is no content, no items, or the first item's image list is null or empty;
	 * the first item is read as a ListItemInfo.
	 */
	private static ArrayList<String> pictures(FriendDynamicItem item) {
		if (item.content == null || item.content.items.isEmpty()) {
			return null;
		}
		ArrayList<String> urls = ((ListItemInfo) item.content.items.get(0)).imageUrls;
		return urls == null || urls.isEmpty() ? null : urls;
	}

	@Override
	public View getView(int position, View row, ViewGroup parent) {
		final FriendDynamicItem item = items.get(position);
		ArrayList<String> pictures = pictures(item);
		if (row == null) {
			row = LayoutInflater.from(activity).inflate(R.layout.friend_news_row, parent, false);
			row.setTag(pictures == null ? new FriendDynamicAltHolder(view) : new FriendDynamicHolder(view));
		}
		RoundImageView avatar;
		TextView name;
		if (pictures == null) {
			// A recycled row's views are looked up once, while its holder still has no avatar.
			FriendDynamicAltHolder holder = (FriendDynamicAltHolder) row.getTag();
			if (holder.avatar == null) {
				holder.avatar = (RoundImageView) row.findViewById(R.id.friend_news_avatar);
				holder.nameView = (TextView) row.findViewById(R.id.friend_news_name);
				holder.timeView = (TextView) row.findViewById(R.id.friend_news_time);
				holder.titleView = (TextView) row.findViewById(R.id.friend_news_title);
				holder.textView = (TextView) row.findViewById(R.id.friend_news_text);
			}
			holder.timeView.setText(item.time);
			holder.titleView.setText(item.title);
			holder.textView.setText(item.text);
			avatar = holder.avatar;
			name = holder.nameView;
		} else {
			FriendDynamicHolder holder = (FriendDynamicHolder) row.getTag();
			if (holder.avatar == null) {
				holder.avatar = (RoundImageView) row.findViewById(R.id.friend_news_avatar);
				holder.nameView = (TextView) row.findViewById(R.id.friend_news_name);
				holder.timeView = (TextView) row.findViewById(R.id.friend_news_time);
				holder.titleView = (TextView) row.findViewById(R.id.friend_news_title);
				holder.imagesView = (LayoutImageView) row.findViewById(R.id.friend_news_images);
				// The shared layout has both a text area and an image area; picture rows hide the
				// text and show the images, once, when the holder is filled.
				row.findViewById(R.id.friend_news_text).setVisibility(View.GONE);
				holder.imagesView.setVisibility(View.VISIBLE);
			}
			holder.timeView.setText(item.time);
			holder.titleView.setText(item.title);
			holder.imagesView.setImageResource(activity, pictures);
			avatar = holder.avatar;
			name = holder.nameView;
		}
		// The avatar thumbnail is requested at 48 dp converted to pixels and is loaded at that
		// width and height.
		int size = CommonUtil.dipToPx(activity, 48);
		activity.imageLoader.loadImage(activity, ApiClient.getThumbnailUrl(activity, item.avatarUrl, size), avatar, size, size, null, 0);
		name.setText(item.userName);
		View.OnClickListener openPerson = new View.OnClickListener() {
			public void onClick(View v) {
				ActionItem person = new ActionItem();
				// Opens the poster's person page through the dispatcher, with the user's name as
				// its title and their id in the page's API path.
				person.type = 10;
				person.pageType = BaseActivity.PAGE_PERSON;
				person.title = item.userName;
				person.apiUrl = "/weshop/user/WsPersonPage." + UrlBuilder.extension + "?UserID=" + item.userId;
				ActionDispatcher.launchAction(activity, person, null);
			}
		};
		avatar.setOnClickListener(openPerson);
		name.setOnClickListener(openPerson);
		row.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// News without content items ignores the row tap.
				if (item.content != null && !item.content.items.isEmpty()) {
					ActionDispatcher.launchAction(activity, ((ListItemInfo) item.content.items.get(0)).action, null);
				}
			}
		});
		return row;
	}
}
