package cn.zhui.client3107867;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.OptionItem;
import unnamed.OptionListAdapter;
import unnamed.OptionListLayout;

/**
 * The options ("More" on the home page, "Manage" in the menu): user information, accounts, local
 * settings, update check, refresh, feedback and logout (OptionListLayout, OptionListAdapter).
 */
public class OptionListActivity extends Activity {

	public Handler handler;
	public ListView optionListView;
	/** Set when the page hides accounts: the account row goes, and the rows' icons skip its icon_menu1. */
	public boolean shiftMenuIcons;
	public boolean isFromUserInfo;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new Handler();
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.loading));
		// Read from the intent before the layout is made, so both flags are set for anything it
		// does. A missing extra means false, so the account row shows.
		shiftMenuIcons = getIntent().getBooleanExtra("HideAccount", false);
		isFromUserInfo = getIntent().getBooleanExtra("isFromUserInfo", false);
		setContentView(new OptionListLayout(this, this));
	}

	/**
	 * Lets code outside this class reach the private dialog.
	 */
	public static ProgressDialog getProgressDialog(OptionListActivity activity) {
		return activity.progressDialog;
	}

	/** The rows, each with the action type that decides its listener in OptionListAdapter. */
	public static void loadOptions(OptionListActivity activity) {
		// The third argument is the action type, and the rows' order doesn't follow it: account
		// management (5) sits second. Without it there are six rows instead of seven.
		ArrayList<OptionItem> items = new ArrayList<OptionItem>();
		items.add(new OptionItem(activity, activity.getString(R.string.user_info_description), 1));
		if (!activity.shiftMenuIcons) {
			items.add(new OptionItem(activity, activity.getString(R.string.label_manage_accounts), 5));
		}
		items.add(new OptionItem(activity, activity.getString(R.string.local_settings), 2));
		items.add(new OptionItem(activity, activity.getString(R.string.check_update), 3));
		items.add(new OptionItem(activity, activity.getString(R.string.menubar__refresh), 4));
		items.add(new OptionItem(activity, activity.getString(R.string.feedback), 6));
		items.add(new OptionItem(activity, activity.getString(R.string.logout), 7));
		// optionListView must already be set when this runs.
		activity.optionListView.setAdapter(new OptionListAdapter(activity, activity, items));
	}
}
