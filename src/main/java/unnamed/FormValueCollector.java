/*
 * Saves an ActionView's current form input into a Bundle, keyed by each field's node name: the
 * text for an EditText field and the selected position for a Spinner field; widgets of other types
 * are not saved.
 */
package unnamed;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import cn.zhui.client3107867.view.ActionView;

import java.util.ArrayList;

/**
 * form表单值回传到activity途中收集值
 * 
 */
public final class FormValueCollector
  implements StateSaveListener
{
  private ActionView view;

  public FormValueCollector(ActionView view)
  {
    this.view = view;
  }

  @Override
  public final void onSaveState(Bundle bundle)
  {
    ArrayList<FieldHolder> fields = ActionView.accessFields(this.view);
    for (int i = 0; i < fields.size(); i++)
    {
      FieldHolder field = fields.get(i);
      if ((field.widget instanceof EditText))
      {
        EditText editText = (EditText)field.widget;
        // Two fields with the same node name overwrite each other, and the later one in the list
        // wins.
        bundle.putString(field.node.name, editText.getText().toString());
      }
      else if ((field.widget instanceof Spinner))
      {
        Spinner spinner = (Spinner)field.widget;
        bundle.putInt(field.node.name, spinner.getSelectedItemPosition());
      }
    }
  }
}
