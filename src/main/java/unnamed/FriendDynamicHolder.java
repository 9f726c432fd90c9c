/*
 * Holds the views of one friend-activity row whose content is an image layout. The fields are
 * package-private and set from outside, and the constructor does not store its page-view argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.component.LayoutImageView;
import cn.zhui.client3107867.component.RoundImageView;
import cn.zhui.client3107867.view.WeShopFriendDynamicView;

public final class FriendDynamicHolder {
    RoundImageView avatar;
    TextView nameView;
    TextView timeView;
    TextView titleView;
    TextView countView;
    LinearLayout likeLayout;
    LinearLayout commentLayout;
    ImageView iconView;
    LayoutImageView imagesView;

    FriendDynamicHolder(WeShopFriendDynamicView friendDynamicView){
        super();
    }
}
