/*
 * Opens the detail page's pictures in a new BaseActivity screen. The intent carries the pictures
 * under "Pictures" and a new ActionItem of type 200002 under "ActionItem". No other fields are set
 * on that action.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.WeShopDetailPageView;

public final class OpenPicturesClickListener
  implements View.OnClickListener
{
  private WeShopDetailPageView view;

  public OpenPicturesClickListener(WeShopDetailPageView paramWeShopDetailPageView)
  {
    this.view = paramWeShopDetailPageView;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(WeShopDetailPageView.getActivity(this.view), BaseActivity.class);
    localIntent.putExtra("Pictures", WeShopDetailPageView.getDetail(this.view).pictures);
    ActionItem localActionItem = new ActionItem();
    localActionItem.type = 200002;
    localIntent.putExtra("ActionItem", localActionItem);
    WeShopDetailPageView.getActivity(this.view).startActivity(localIntent);
  }
}
