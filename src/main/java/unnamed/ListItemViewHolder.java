/*
 * Caches a list row's child views so that a recycled row is filled without new lookups. The
 * adapter creates the holder and stores it as the row's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3107867.view.MListView;

/**
 * 列表项目的视图
 */
public final class ListItemViewHolder {

	ImageView thumbnail;
	TextView title;
	TextView subtitle;
	TextView price;
	TextView tag;
	ImageView arrow;
	TextView badge;

	/**
	 * @category 构造函数
	 * @param listView MListView
	 */
	ListItemViewHolder(final MListView listView) {}

}
