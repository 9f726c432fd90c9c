/*
 * Click handler that dispatches the first action of the shake view's current shake item, reaching
 * the view through the holder.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.CShakeView;

final class ShakeTagClickListener implements View.OnClickListener {
    private ShakeHolder holder;

    ShakeTagClickListener(ShakeHolder holder) {
        this.holder = holder;
    }

    public final void onClick(View v) {
        ActionDispatcher.launchAction(CShakeView.getActivity(this.holder.view),
                CShakeView.getShakeItem(holder.view).actions.get(0),
                null);
    }
}
