package cn.zhui.client3107867;

import android.widget.ListView;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ManageAccountActivity extends BaseActivity {

	public ListView accountList;
}
