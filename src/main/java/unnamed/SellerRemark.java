package unnamed;

import cn.zhui.client3107867.view.WeShopOrderCartView;

/**
 * A shop group's id plus the remark to its seller, which starts empty, never null.
 */
public final class SellerRemark
{
    public int groupId;
    String remark;

    /**
     * The view argument is not kept. groupId starts at 0 until it is set.
     */
    public SellerRemark(WeShopOrderCartView weshoporder)
    {
        remark = "";
    }
}
