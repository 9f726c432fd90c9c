/*
 * Touch listener for a floating button on the HTML-mode page. A drag moves it up or down along
 * with the toolbar button. A tap without movement steps back in the WebView history or, when there
 * is none, shows an exit confirmation. Drag state (last Y, touching, moved) is kept on the
 * activity and is the same state ToolbarDragTouchListener uses.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3107867.HtmlModeActivity;
import cn.zhui.client3107867.R;

final class HtmlDragTouchListener implements View.OnTouchListener {
	/**
	 * ExitConfirmListener reaches the activity through this field.
	 */
	final HtmlModeLoader holder;

	HtmlDragTouchListener(HtmlModeLoader holder) {
		this.holder = holder;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			HtmlModeActivity.setLastY(this.holder.host.activity,
					(int) event.getRawY());
			HtmlModeActivity.setTouching(this.holder.host.activity, true);
			HtmlModeActivity.setMoved(this.holder.host.activity, false);
			break;
		case MotionEvent.ACTION_MOVE:
			int dy = (int) event.getRawY()
					- HtmlModeActivity.getLastY(this.holder.host.activity);
			int left = view.getLeft();
			int buttonLeft = HtmlModeActivity.getToolbarButton(this.holder.host.activity).getLeft();
			int top = dy + view.getTop();
			int right = view.getRight();
			int buttonRight = HtmlModeActivity.getToolbarButton(this.holder.host.activity).getRight();
			int bottom = dy + view.getBottom();
			// Both tests equal |dy| > 5, so shifts of up to 5 pixels are ignored and lastY stays
			// put until the total passes 5. For example, with lastY 100, rawY 104 does nothing and
			// rawY 107 moves the button 7.
			if ((HtmlModeActivity.isTouching(this.holder.host.activity))
					&& ((Math.abs(top - view.getTop()) > 5) || (Math.abs(bottom
							- view.getBottom()) > 5))) {
				// The span is clamped to the top edge and to the activity's max bottom, keeping
				// the height. For example, height 80 and max bottom 1000 turn a bottom of 1030
				// into 920 to 1000.
				if (top < 0) {
					bottom = 0 + view.getHeight();
					top = 0;
				}
				if (bottom > HtmlModeActivity.getMaxBottom(this.holder.host.activity)) {
					bottom = HtmlModeActivity.getMaxBottom(this.holder.host.activity);
					top = bottom - view.getHeight();
				}
				view.layout(left, top, right, bottom);
				// The toolbar button takes the same vertical span so the two stay aligned.
				HtmlModeActivity.getToolbarButton(this.holder.host.activity).layout(buttonLeft, top, buttonRight, bottom);
				HtmlModeActivity.setLastY(this.holder.host.activity,
						(int) event.getRawY());
				HtmlModeActivity.setMoved(this.holder.host.activity, true);
			}
			break;
		case MotionEvent.ACTION_UP:
			// Only a tap, with no move since ACTION_DOWN, acts here.
			if (!HtmlModeActivity.isMoved(this.holder.host.activity)) {
				if (this.holder.host.activity.webView.canGoBack()) {
					this.holder.host.activity.webView.goBack();
					return true;
				}
				new AlertDialog.Builder(this.holder.host.activity)
						.setIcon(R.drawable.ic_dialog_alert)
						.setTitle(R.string.alert_title)
						.setMessage(R.string.exit_confirm)
						.setPositiveButton(R.string.dialog_ok,
								new ExitConfirmListener(this))
						.setNegativeButton(R.string.dialog_cancel,
								new ExitCancelListener(this)).show();
				break;
			}
			HtmlModeActivity.setTouching(this.holder.host.activity, false);
		}

		return false;
	}
}
