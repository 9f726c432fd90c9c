/*
 * Backs the personal centre list from the centre view's member info, which is read again on every
 * call rather than kept here, so the rows always follow what that view holds at that moment.
 * Position 0 is the header, built fresh on each getView. Positions from 1 onward are the member's
 * entries, shifted down by one, on recycled rows whose holder sits in the row's tag. Tapping a row
 * or a header action goes through listeners that hold this adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.RoundImageView;
import cn.zhui.client3107867.view.WeShopPersonalCenterView;

/**
 * The rows of the personal centre: the member's header (avatar, name, phone, level, points and the
 * actions), then a row for each entry; a tapped action or entry opens its action and has the
 * centre load again on the return.
 */
public class PersonalCenterAdapter extends BaseAdapter {

	public BaseActivity activity;
	public WeShopPersonalCenterView centerView;

	public PersonalCenterAdapter(BaseActivity activity, WeShopPersonalCenterView centerView) {
		this.activity = activity;
		this.centerView = centerView;
	}

	private HomePageResult member() {
		return WeShopPersonalCenterView.getMemberInfo(centerView);
	}

	public int getCount() {
		// The added 1 is the header row, so an empty entries list still gives a count of 1: the
		// header alone.
		return 1 + member().entries.size();
	}

	public Object getItem(int position) {
		// Entry rows are offset by one for the header, so position 3 returns entries.get(2).
		return position == 0 ? member().user : member().entries.get(position - 1);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Two view types stop the list from handing the header's layout to an entry row as
		// convertView, or an entry's layout to the header.
		return position == 0 ? 0 : 1;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (position == 0) {
			// The header ignores convertView and is inflated anew each time, so its action buttons
			// are never added a second time to a reused layout.
			return header();
		}
		PersonalCenterItemHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.personal_center_item, parent, false);
			holder = new PersonalCenterItemHolder(centerView);
			holder.titleText = (TextView) convertView.findViewById(R.id.personal_center_item_title);
			convertView.setTag(holder);
		} else {
			holder = (PersonalCenterItemHolder) convertView.getTag();
		}
		ListItemInfo entry = member().entries.get(position - 1);
		holder.titleText.setText(entry.title);
		// A new listener is set on every bind, so a recycled row opens the entry it now shows, not
		// the one it was first inflated for.
		convertView.setOnClickListener(new PersonalCenterEntryListener(this, entry));
		return convertView;
	}

	private View header() {
		HomePageResult.User user = member().user;
		View view = LayoutInflater.from(activity).inflate(R.layout.personal_center_header, null);
		PersonalCenterViewHolder holder = new PersonalCenterViewHolder(centerView);
		holder.avatarImage = (RoundImageView) view.findViewById(R.id.personal_center_avatar);
		holder.nameText = (TextView) view.findViewById(R.id.personal_center_name);
		holder.phoneText = (TextView) view.findViewById(R.id.personal_center_phone);
		holder.levelText = (TextView) view.findViewById(R.id.personal_center_level);
		holder.pointsText = (TextView) view.findViewById(R.id.personal_center_points);
		holder.infoLayout = (LinearLayout) view.findViewById(R.id.personal_center_info);
		// 64 dp in pixels sets the thumbnail size asked of the server and also the loaded image's
		// width and height.
		int size = CommonUtil.dipToPx(activity, 64);
		activity.imageLoader.loadImage(activity, ApiClient.getThumbnailUrl(activity, user.avatarUrl, size), holder.avatarImage, size, size, null, 0);
		holder.nameText.setText(user.name);
		holder.phoneText.setText(user.phone);
		// The phone line is hidden when the phone is empty; equals is called on user.phone, so it
		// must not be null here.
		holder.phoneText.setVisibility(user.phone.equals("") ? View.GONE : View.VISIBLE);
		holder.levelText.setText(user.level);
		holder.pointsText.setText(member().data);
		// Each action adds one text button to the info layout; with no actions the layout gets
		// none.
		for (ListItemInfo action : member().actions) {
			TextView button = new TextView(activity);
			button.setText(action.title);
			button.setPadding(0, 12, 0, 12);
			button.setOnClickListener(new PersonalCenterActionListener(this, action));
			holder.infoLayout.addView(button);
		}
		return view;
	}
}
