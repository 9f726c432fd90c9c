/*
 * Plain record of an item's id, code and name; the constructor ignores its argument.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopOrderCartView;

public final class CartItemInfo
{
    public int id;
    public String code;
    public String name;

    public CartItemInfo(WeShopOrderCartView weshoporder)
    {
        super();
    }
}
