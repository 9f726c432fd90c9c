package cn.zhui.client3107867;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;

/**
 * Where to share an article or a product ("ActionItem", "Title" and, when there is one,
 * "Description"): to a chat or to the moments of the chat app, as the share actions 104 and 105 do.
 */
public class ShareActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share);
		final String title = getIntent().getStringExtra("Title");
		((TextView) findViewById(R.id.share_title)).setText(title);
		findViewById(R.id.share_chat).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Type 104 shares to a chat and 105 to the moments.
				share(104, title);
			}
		});
		findViewById(R.id.share_moments).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				share(105, title);
			}
		});
	}

	private void share(int type, String title) {
		// The action is read from the intent again on each tap. The intent must carry
		// "ActionItem".
		ActionItem share = ((ActionItem) getIntent().getSerializableExtra("ActionItem")).copy();
		share.type = type;
		share.shareTitle = title;
		// Without a "Description" extra, the title serves as the text too.
		share.shareText = getIntent().hasExtra("Description") ? getIntent().getStringExtra("Description") : title;
		share.childCount = 0;
		ActionDispatcher.launchAction(this, share, null);
	}
}
