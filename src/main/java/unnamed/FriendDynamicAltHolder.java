/*
 * Holds the views of one friend-activity row in the variant with a plain text view where
 * FriendDynamicHolder has an image layout. The fields are package-private, and nothing here fills
 * them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.component.RoundImageView;
import cn.zhui.client3107867.view.WeShopFriendDynamicView;

public final class FriendDynamicAltHolder {
    RoundImageView avatar;
    TextView nameView;
    TextView timeView;
    TextView titleView;
    TextView countView;
    LinearLayout likeLayout;
    LinearLayout commentLayout;
    ImageView iconView;
    TextView textView;

    FriendDynamicAltHolder(WeShopFriendDynamicView friendDynamicView){
        super();
    }
}
