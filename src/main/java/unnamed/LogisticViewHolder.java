/*
 * Holds the four child views of one logistic row so a recycled row can skip findViewById; the
 * constructor argument is ignored.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3107867.view.WeShopLogisticView;

public final class LogisticViewHolder {
	TextView dateView;
	TextView timeView;
	TextView descView;
	RelativeLayout layout;
	
	LogisticViewHolder(WeShopLogisticView view) {
		
	}
}
