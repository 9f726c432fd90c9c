/*
 * Fills one container with a row for each child action in a module's status, replacing what it
 * held; each row's icon comes through the activity's image loader, and a tap launches that action.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;

/** Draws a module's child actions as rows of icon and title; a tap opens the action. */
public class ModuleRenderer {

	private final ViewGroup container;

	public ModuleRenderer(ViewGroup container) {
		this.container = container;
	}

	public void render(ModuleResult module, final BaseActivity activity) {
		// Clearing first lets render run again for fresh data without doubling rows.
		container.removeAllViews();
		// Computed once and used both to build the icon URL and as the loaded image's width and
		// height.
		int size = CommonUtil.dipToPx(activity, 32.0F);
		for (final ActionItem item : module.status.items) {
			View row = LayoutInflater.from(activity).inflate(R.layout.main_item, container, false);
			((TextView) row.findViewById(R.id.item_title)).setText(item.title);
			activity.imageLoader.loadImage(activity, ApiClient.buildIconUrl(activity, item.iconUrl, size), (ImageView) row.findViewById(R.id.item_icon), size, size, null, 0);
			row.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ActionDispatcher.launchAction(activity, item, null);
				}
			});
			container.addView(row);
		}
	}
}
