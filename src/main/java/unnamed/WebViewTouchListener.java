/*
 * Touch handler for a content web view. It records the finger's X position on the shared
 * ContentShowView fields and decides whether the surrounding touch layout may take the gesture.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3107867.view.ContentShowView;

public final class WebViewTouchListener implements View.OnTouchListener
{
    private ContentShowView view;
    private ActionItem item;
    
    public WebViewTouchListener(ContentShowView view, ActionItem item)
    {
        this.view = view;
        this.item = item;
    }
    
    @Override
    public final boolean onTouch(View paramView, MotionEvent event)
    {
        // Unless displayMode is 1, every touch hides the toolbar and shows the menu and back
        // controls.
        if (this.item.displayMode != 1)
        {
            this.view.toolbar.setVisibility(View.GONE);
            this.view.menu.setVisibility(View.VISIBLE);
            this.view.goback.setVisibility(View.VISIBLE);
        }
        switch (event.getAction())
        {
        case MotionEvent.ACTION_DOWN:
          this.view.touchDownX = event.getX();
          if (!paramView.hasFocus()) {
        	  paramView.requestFocus();
          }
          break;
        case MotionEvent.ACTION_UP:
          if (!paramView.hasFocus()) {
        	  paramView.requestFocus();
          }
          break;
        case MotionEvent.ACTION_MOVE:
          // Example: a down at X 100 and a move to X 160 give 100 - 160 = -60, a rightward drag,
          // so the outer layout becomes touchable if scrollX is 0. A move to X 40 instead gives 60
          // and disables it.
          this.view.touchMoveX = event.getX();
          // the outer layout only takes a rightward swipe when the page sits at its left edge
          if (paramView.getScrollX() == 0 && this.view.touchDownX - this.view.touchMoveX < 0.0F) {
              this.view.context.touchLayout.setTouchable(true);
              break;
          }
          this.view.context.touchLayout.setTouchable(false);
          break;
        default:
          break;
        }
        // Returning false leaves the event unconsumed, so the web view still receives and handles
        // it.
        return false;
    }
}
