/*
 * On resume, puts the loaded collection's title in the action view's header; a null title leaves
 * the header as it is.
 */
package unnamed;

import cn.zhui.client3107867.view.ActionView;

public final class HeaderTitleResumeListener
  implements LifecycleResumeListener
{
  private ActionView view;
  private ActionCollection result;

  public HeaderTitleResumeListener(ActionView actionView, ActionCollection collection)
  {
    this.view = actionView;
    this.result = collection;
  }

  @Override
  public final void onResume()
  {
    if (this.result.title != null)
      ActionView.accessActivity(this.view).setHeaderTitle(this.result.title, null);
  }
}
