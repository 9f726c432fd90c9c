package cn.zhui.client3107867.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import cn.zhui.client3107867.R;
import unnamed.ActionItem;
import unnamed.ActionListAdapter;
import unnamed.ImageLoader;
import unnamed.MenuBarClickListener;
import unnamed.MenuCloseAnimationListener;
import unnamed.MenuOpenAnimationListener;
import unnamed.RefreshListener;

/**
 * The menu bar at the foot of the screens: a button that opens and closes a grid of menu entries
 * (home, refresh and the server's actions, see ActionListAdapter).
 */
public class BaseMenuBar extends LinearLayout {

	private final GridView grid;
	private final ImageLoader imageLoader = new ImageLoader();
	private RefreshListener refreshListener;
	private boolean expanded;
	private boolean animating;

	public BaseMenuBar(Context context) {
		this(context, null);
	}

	public BaseMenuBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		inflate(context, R.layout.menu_bar, this);
		this.grid = (GridView) findViewById(R.id.menubar_items);
		findViewById(R.id.menubar_toggle).setOnClickListener(new MenuBarClickListener(this));
	}

	/** The entries of the menu, for the given screen. */
	public void setItems(Activity activity, ArrayList<ActionItem> items, String title) {
		grid.setAdapter(new ActionListAdapter(this, activity, items, title));
	}

	public void setRefreshListener(RefreshListener listener) {
		this.refreshListener = listener;
	}

	/**
	 * Opens the menu, or closes it; a toggle while the menu moves is ignored. The flags are set at
	 * once, and the animation listeners keep them in step while it moves.
	 */
	public void toggleMenu() {
		// A toggle during an animation does nothing.
		if (animating) {
			return;
		}
		TranslateAnimation animation;
		if (expanded) {
			// Closing hides the grid at once and slides it down by its height.
			animation = new TranslateAnimation(0, 0, 0, grid.getHeight());
			animation.setAnimationListener(new MenuCloseAnimationListener(this));
			grid.setVisibility(View.GONE);
		} else {
			grid.setVisibility(View.VISIBLE);
			// Opening makes the grid visible first, then slides it up from its height to its
			// place.
			animation = new TranslateAnimation(0, 0, grid.getHeight(), 0);
			animation.setAnimationListener(new MenuOpenAnimationListener(this));
		}
		// The state flips at once, before the animation ends.
		expanded = !expanded;
		// Each slide lasts 200 ms.
		animation.setDuration(200L);
		grid.startAnimation(animation);
	}

	public static ImageLoader getImageLoader(BaseMenuBar bar) {
		return bar.imageLoader;
	}

	public static RefreshListener getRefreshListener(BaseMenuBar bar) {
		return bar.refreshListener;
	}

	public static void setAnimating(BaseMenuBar bar, boolean animating) {
		bar.animating = animating;
	}

	public static void setExpanded(BaseMenuBar bar, boolean expanded) {
		bar.expanded = expanded;
	}
}
