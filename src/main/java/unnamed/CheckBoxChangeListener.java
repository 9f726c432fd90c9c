/*
 * Keeps the ActionView's list of checked values in step with one multi-choice field. Each field's
 * choices are held in one KeyValuePair as a comma-terminated string such as "a,b,"; checking adds
 * the option's value and unchecking removes it.
 */
package unnamed;

import android.widget.CompoundButton;

import cn.zhui.client3107867.view.ActionView;

/**
 * 多选按钮旁的checkbox状态改变事件
 */
public final class CheckBoxChangeListener
  implements CompoundButton.OnCheckedChangeListener
{

  private ActionView view;
  private ActionNode item;

  public CheckBoxChangeListener(ActionView view, ActionNode item)
  {
    this.view = view;
    this.item = item;
  }

  public final void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
        // The option comes from the checkbox tag, so every box given this listener needs a
        // FieldOption as its tag.
        FieldOption option = (FieldOption)button.getTag();
        if (isChecked)
        {
          boolean found = false;
          if ((ActionView.accessCheckedValues(this.view) != null) && (ActionView.accessCheckedValues(this.view).size() > 0))
          {
            // An option is only appended when its value is not already in the field's list.
            for (int i = 0; i < ActionView.accessCheckedValues(this.view).size(); i++)
              if (ActionView.accessCheckedValues(this.view).get(i).key.equals(item.name))
              {
                            KeyValuePair pair = ActionView.accessCheckedValues(this.view).get(i);
                            found = true;
                            // The leading comma makes only whole values match: for stored "12,3,"
                            // and option 2, ",2," is not found in ",12,3,".
                            if (("," + pair.value).indexOf("," + option.value + ",") < 0)
                              pair.value += option.value + ",";
              }
          }
          // A field with no entry yet gets one.
          if (!found)
            ActionView.accessCheckedValues(this.view).add(new KeyValuePair(this.view, item.name, option.value + ","));
        }
        else
        {
          for (int i = 0; i < ActionView.accessCheckedValues(this.view).size(); i++)
            if ((ActionView.accessCheckedValues(this.view).get(i).key.equals(this.item.name)) && (("," + ActionView.accessCheckedValues(this.view).get(i).value).indexOf("," + option.value + ",") >= 0))
            {
                KeyValuePair pair = ActionView.accessCheckedValues(this.view).get(i);
                // Example: "a,b," with option "a" becomes ",a,b," then ",b," and finally "b,"; the
                // added comma lets the first value match like the others.
                pair.value = ("," + pair.value).replace("," + option.value + ",", ",").substring(1);
            }
        }
  }
}
