/*
 * Plain label and value pair; the constructor ignores its argument.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopOrderSubmitView;

public final class OrderRemark
{
    public String label;
    public String value;

    public OrderRemark(WeShopOrderSubmitView view)
    {
        super();
    }
}
