/*
 * Builds the account-management screen: a list of four actions, stored in the activity's
 * accountList field and handled by AccountItemClickListener, plus the header title.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.ManageAccountActivity;
import cn.zhui.client3107867.R;

public final class ManageAccountLayout extends RelativeLayout {
	final ManageAccountActivity activity;

	public ManageAccountLayout(ManageAccountActivity a, Context ctxt) {
		super(ctxt);
		this.activity = a;
		inflate(ctxt, R.layout.manage_accounts, this);
		a.accountList = (ListView) findViewById(R.id.manageAccount_main_listview);
		a.accountList.setDividerHeight(1);
		// The label order (change username, change password, remove account, user info) fixes
		// positions 0 to 3, which the item click listener switches on; the two must change
		// together.
		a.accountList
				.setAdapter(new ArrayAdapter(a,
						android.R.layout.simple_list_item_1,
						new String[] { a.getString(R.string.label_change_username),
								a.getString(R.string.change_password),
								a.getString(R.string.remove_account),
								a.getString(R.string.user_info_description) }));
		a.accountList.setOnItemClickListener(new AccountItemClickListener(this,
				a));
		a.setHeaderTitle(getResources().getString(R.string.label_manage_accounts), null);
	}
}
