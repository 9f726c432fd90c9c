package unnamed;

import cn.zhui.client3107867.view.WeShopOrderCartView;

/**
 * Count plus a remark that starts empty, never null.
 */
public final class SellerRemark
{
    public int count;
    String remark;

    public SellerRemark(WeShopOrderCartView weshoporder)
    {
        remark = "";
    }
}
