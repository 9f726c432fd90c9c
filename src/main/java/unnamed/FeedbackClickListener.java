/*
 * Opens a mail composer through the adapter's activity, addressed from a string resource, with the
 * feedback string as the subject.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.zhui.client3107867.R;

/**
 * The feedback row: writes a mail to the shop's feedback address.
 */
final class FeedbackClickListener implements View.OnClickListener {

	private OptionListAdapter adapter;

	FeedbackClickListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		// ACTION_SENDTO with a mailto: uri is answered only by mail apps.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + this.adapter.activity.getString(R.string.feedback_address)));
		intent.putExtra(Intent.EXTRA_SUBJECT, this.adapter.activity.getString(R.string.feedback));
		this.adapter.activity.startActivity(intent);
	}
}
