/*
 * Editor action listener that does nothing; the ActionView argument is not kept, and returning
 * false leaves each action to the TextView's default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.zhui.client3107867.view.ActionView;

/**
 * form表单步骤改变事件-空
 * 
 */
public final class EmptyComposeEditorActionListener
  implements TextView.OnEditorActionListener
{
  public EmptyComposeEditorActionListener(ActionView actionView)
  {
  }

  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
  {
    return false;
  }
}
